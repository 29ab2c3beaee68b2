/*
 * Binds a RegisterSPINKeyRequest wrapper from an EXI event stream. It checks the current reader
 * event against the element name held in the incoming context, delegates the inner element to
 * SecurityPinKeyTypeBinder, and then requires an event of type 2. The outer and child contexts
 * share one Reader, so the child binder consumes events from the position this method leaves it
 * at. Number-format and I/O failures are logged and rethrown as BinderException with the original
 * cause.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.SecurityPinKeyType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RegisterSPINKeyRequestBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // The cast assumes an EXI context; any other BindingContext subtype raises
            // ClassCastException, which neither catch block handles.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext newContext = null;

            /* Initialize children context with the base namespace */
            newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/securityPinKey", context.name);
            // Before the model is built, ExiUtils.require checks that the reader sits on an event
            // of type 1 for the element named in the context.
            ExiUtils.require(reader, 1, null, context.name);

            /* Model instance creation */
            RegisterSPINKeyRequest model = new RegisterSPINKeyRequest();

            // The nested key is bound only when the context name is exactly securityPinKey; for
            // any other name the model comes back with no key set.
            if ("securityPinKey".equals(context.name)) {
                IModelBinder modelBinder = new SecurityPinKeyTypeBinder();
                // newContext carries the same reader and element name as the caller's context but
                // uses the security PIN key namespace.
                Object object = modelBinder.parse(newContext);
                model.setSecurityPinKey(((SecurityPinKeyType) object));
            }

            // Runs after the child binder returns, so it checks wherever the child left the
            // reader; the model is also stored on the caller's context as well as returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
    
}
