/*
 * Decodes an OwnerVerificationRequest from the context's Reader. After the start-element check, a
 * PairingType is parsed through PairingTypeBinder, but only when this binder's own element name is
 * "pairing". The end-element check follows, and the model is then stored on the context and
 * returned. NumberFormatException and IOException are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OwnerVerificationRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context keeps this element's name, so PairingTypeBinder is handed
            // context.name rather than a name taken from a nested start element.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleManagement", context.name);
            // process event: start element
            ExiUtils.require(reader, 1, null, context.name);

            OwnerVerificationRequest model = new OwnerVerificationRequest();
            //
            // inner items
            //
            if ("pairing".equals(context.name))
            {
                IModelBinder binder = new PairingTypeBinder();
                Object child = binder.parse(nextContext);
                model.setPairing((PairingType) child);
            }
            // process event: end element
            ExiUtils.require(reader, 2, null, null);
            // return model
            context.model = model;
            // The model is stored on the incoming context as well as returned.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logged, then wrapped with the same message so callers handle one exception type,
            // with the original kept as the cause.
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
