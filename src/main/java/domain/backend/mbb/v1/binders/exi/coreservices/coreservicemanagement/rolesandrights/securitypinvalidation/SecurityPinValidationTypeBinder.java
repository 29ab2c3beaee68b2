/*
 * Reads a SecurityPinValidationType element from the EXI reader by advancing one event at a time
 * until an event of type 2 or 9 is seen. A child whose local name is securityPinHash is bound
 * through SimpleTypeBinder into the model's hash field, and children with other names are skipped
 * without binding. One child context is reused, and its name is overwritten with each element's
 * local name before the simple binder runs. Decoder, I/O and number-format errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.SecurityPinValidationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinValidationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            ExiBindingContext newContext = null;
            // Tracks the latest reader event; -1 is only a placeholder until the event after the
            // opening check is read.
            int eventType = -1;

            /* Initialize children context with the base namespace */
            newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/securityPinValidation", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            eventType = reader.eventType;

            /* Model instance creation */
            SecurityPinValidationType model = new SecurityPinValidationType();
            // When the event right after the opening check is already type 2 or 9, the loop is
            // skipped and no hash is set.
            boolean essential = eventType == 2 || eventType == 9;

            while (true) {
                if (essential) break;

                // Advancing before the switch means the event accepted by the opening check is
                // never processed by the switch itself.
                reader.next();
                eventType = reader.eventType;

                switch (eventType) {
                    case 0:
                        // Event type 0 stops binding; this BinderException is not caught below and
                        // reaches the caller unwrapped.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Because newContext is shared across children, its name reflects only the
                        // most recent element, and SimpleTypeBinder receives that name through it.
                        newContext.name = reader.localName;
                        if ("securityPinHash".equals(reader.localName)) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object object = modelBinder.parse(newContext);
                            // The cast assumes a String result; if securityPinHash appears more
                            // than once, the last value wins.
                            model.setSecurityPinHash(((String) object));
                        }
                        break;
                    // Types 2 and 9 both end the loop; any other unlisted type simply leads to
                    // another read.
                    case 2:
                        essential = true;
                        break;
                    case 9:
                        essential = true;
                        break;
                }

                if (essential) break;
            }

            // Whichever of 2 or 9 ended the loop, type 2 is demanded through ExiUtils.require
            // before returning the model.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
