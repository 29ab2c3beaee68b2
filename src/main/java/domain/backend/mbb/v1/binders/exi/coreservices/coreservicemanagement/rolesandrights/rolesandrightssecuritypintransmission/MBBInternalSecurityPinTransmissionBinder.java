/*
 * Binds a security-pin transmission element into an MBBInternalSecurityPinTransmission. parse
 * casts the context to ExiBindingContext and calls ExiUtils.require with code 1. When the name it
 * was called with is "securityPinTransmission", it passes a new context over the same reader to
 * SecurityPinTransmissionTypeBinder, whose result becomes the model's field. It then calls require
 * with code 2, stores the model on the caller's context and returns it, logging number and I/O
 * failures and rethrowing them as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmission;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MBBInternalSecurityPinTransmissionBinder implements IModelBinder
{
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // Sharing the reader means the nested binder consumes events from the same stream, so
            // the closing require below runs at whatever position that binder leaves.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            MBBInternalSecurityPinTransmission model = new MBBInternalSecurityPinTransmission();
            // For any other name no nested binder runs and the returned model has no transmission
            // set.
            if ("securityPinTransmission".equals(context.name)) {
                IModelBinder binder = new SecurityPinTransmissionTypeBinder();
                Object child = binder.parse(nextContext);
                model.setSecurityPinTransmission((SecurityPinTransmissionType) child);
            }
            
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
