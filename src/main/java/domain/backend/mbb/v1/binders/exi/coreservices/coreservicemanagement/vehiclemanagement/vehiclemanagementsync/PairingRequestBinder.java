/*
 * Decodes a PairingRequest from the context's Reader. After the start-element check,
 * PairingTypeBinder fills the pairing field, but only if this binder was invoked for an element
 * named "pairing". The end-element check follows, and the model is then stored on the context and
 * returned. Number-format and I/O failures are logged and surfaced as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PairingRequestBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Created with this element's own name, so the child binder receives context.name
            // unchanged.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleManagement", context.name);
            // process event: start element
            ExiUtils.require(reader, 1, null, context.name);

            PairingRequest model = new PairingRequest();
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
            // The result is placed on the caller's context as well as returned.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logged, then rethrown as BinderException carrying the same message and the original
            // as cause.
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
