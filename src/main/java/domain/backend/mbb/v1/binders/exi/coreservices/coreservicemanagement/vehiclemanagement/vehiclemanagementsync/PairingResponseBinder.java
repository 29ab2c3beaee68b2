/*
 * Decodes a PairingResponse from the context's Reader. After the start-element check,
 * RegistrationBinder parses a Registration into the model, but only when this binder's element
 * name is "registration". The end-element check runs next, and the model is then put on the
 * context and returned. NumberFormatException and IOException are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.registration.RegistrationBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PairingResponseBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Keeps the same element name as this context, so RegistrationBinder is given
            // context.name for its own start-element check.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleManagement", context.name);
            // process event: start element
            ExiUtils.require(reader, 1, null, context.name);

            PairingResponse model = new PairingResponse();
            //
            // inner items
            //
            if ("registration".equals(context.name))
            {
                IModelBinder binder = new RegistrationBinder();
                Object child = binder.parse(nextContext);
                model.setRegistration((Registration) child);
            }
            // process event: end element
            ExiUtils.require(reader, 2, null, null);
            // return model
            context.model = model;
            // Stored on the incoming context in addition to being returned.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logged, then wrapped in BinderException with the same message and the original as
            // cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
