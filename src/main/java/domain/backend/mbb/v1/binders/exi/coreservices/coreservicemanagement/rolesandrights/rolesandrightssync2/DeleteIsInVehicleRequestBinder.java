/*
 * Binds an EXI request body that has no child content into a new DeleteIsInVehicleRequest. The
 * caller passes an ExiBindingContext whose reader sits on the body element. parse checks that
 * position against event type 1 and the context's name, reads one event, and checks for event type
 * 2. It then stores the empty model on the context and returns it. Decoder, I/O and number errors
 * are logged and rethrown as BinderException with the original cause attached.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.DeleteIsInVehicleRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI body parser.
 */
public class DeleteIsInVehicleRequestBinder implements IModelBinder
{
    /**
     * Parses the body XML and populates the model.
     *
     * @param ctx
     *            The XML binding context
     * @return Implementation dependent: the model class or a collection of the parsed values
     * @throws BinderException
     */
    @Override
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            // If another BindingContext subtype is passed, the cast throws ClassCastException,
            // which no catch clause here turns into a BinderException.
            ExiBindingContext exiCtx = (ExiBindingContext) ctx;
            Reader reader = exiCtx.reader;
            String nsURI = "http://www.carmaker.example/mbb/deleteIsInVehicleRequest";
            new ExiBindingContext(reader, null, nsURI, exiCtx.name);
            ExiUtils.require(reader, 1, null, exiCtx.name);
            // Only one event is read between the two checks, so the second check sees the event
            // that directly follows the opening one.
            reader.next();
            DeleteIsInVehicleRequest deleteIsInVehicleRequest = new DeleteIsInVehicleRequest();

            ExiUtils.require(reader, 2, null, null);
            // The model goes on the shared context as well as into the return value, so a caller
            // can read it from either place.
            exiCtx.model = deleteIsInVehicleRequest;
            return deleteIsInVehicleRequest;
        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
