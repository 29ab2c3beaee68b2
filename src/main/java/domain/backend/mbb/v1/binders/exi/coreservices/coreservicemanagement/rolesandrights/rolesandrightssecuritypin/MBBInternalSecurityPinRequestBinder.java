/*
 * Binds a security-pin request element from an EXI reader into an MBBInternalSecurityPinRequest.
 * parse casts the incoming context to ExiBindingContext and calls ExiUtils.require with code 1.
 * When the element name matches, it hands a fresh context over the same reader to
 * SecurityPinTypeBinder. It then calls require with code 2 and records the model on the caller's
 * context. Number and I/O failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MBBInternalSecurityPinRequestBinder implements IModelBinder
{
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try {
            // The cast throws ClassCastException for any other BindingContext type, and that
            // exception is not among those caught below.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // The child context shares this reader, so the child binder advances the same stream
            // that the closing require below goes on reading from.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            MBBInternalSecurityPinRequest model = new MBBInternalSecurityPinRequest();
            // The test is on context.name, the name this binder was called with, not on a name
            // read from the stream; for any other name no child binder runs and the returned model
            // has no pin set.
            if ("securityPin".equals(context.name)) {
                IModelBinder binder = new SecurityPinTypeBinder();
                Object child = binder.parse(nextContext);
                model.setSecurityPin((SecurityPinType) child);
            }
            
            ExiUtils.require(reader, 2, null, null);
            // The model is both stored on the caller's context and returned, so a caller can take
            // the result either way.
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
