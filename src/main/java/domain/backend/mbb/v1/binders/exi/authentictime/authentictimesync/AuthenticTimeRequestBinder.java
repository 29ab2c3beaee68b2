/*
 * Binds an element that carries no content into an empty AuthenticTimeRequest. After checking the
 * start event against type 1 and the context name, it steps one event and checks for type 2, so
 * the element is expected to close right after it opens. The new model is then stored in the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.authentictime.authentictimesync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.authentictime.authentictimesync.AuthenticTimeRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AuthenticTimeRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;

            //Defining new context:
            String namespace = "http://www.carmaker.example/mbb/authenticTimeSync";
            new ExiBindingContext(reader, null, namespace, exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            // Without this step, the type-2 check below would still see the start event.
            reader.next();

            AuthenticTimeRequest model = new AuthenticTimeRequest();

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException e)
        {
            // Each caught failure is logged under this class name and rethrown as a
            // BinderException that keeps the original message and cause, so callers deal with a
            // single exception type.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
