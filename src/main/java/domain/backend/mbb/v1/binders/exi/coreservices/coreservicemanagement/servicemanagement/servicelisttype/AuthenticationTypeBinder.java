/*
 * Binds an authentication element into an AuthenticationType from its attributes alone: authLevel
 * goes through AuthLevelType.fromString and scope is copied as text. After passing event 1 and the
 * context name to ExiUtils.require, it steps the shared reader and sends each event 3 to
 * handleAttribute. It records child names without parsing them and stops on event 2 or 9, then
 * asks require for event 2 and stores the model. AbstractOperationTypeBinder calls it once per
 * authentication child and collects the results.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for AuthenticationType
 */
public class AuthenticationTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            // The child context shares this Reader but is never handed to a nested binder here;
            // only its name is updated.
            ExiBindingContext childContext = new ExiBindingContext(in, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            ExiUtils.require(in, 1, null, context.name);
            AuthenticationType model = new AuthenticationType();
            
            // If the reader is already on event 2 or 9, the model is returned with no attributes
            // applied.
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                // Advancing at the top skips the event require just checked, so the following
                // events, including attributes, reach the switch.
                in.next();
                switch(in.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                    	// Only the name is recorded; child content is stepped over by later
                    	// passes.
                    	childContext.name = in.localName;
                        break;
                    case 2:
                    	done = true;
                    	break;
                    case 3:
                        // Attributes are applied as they arrive, so a repeated attribute leaves
                        // the last value on the model.
                        handleAttribute(in, model);
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                if (done) {
                    break;
                }
            }
            // require is asked for event 2 with no name, whichever terminating event ended the
            // loop.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            // Each failure kind is logged under the class name and rethrown as a BinderException
            // carrying the original cause.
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

    /**
     * authLevel gets no empty-string default, unlike scope: the raw value, null included, is
     * passed straight to fromString and its result stored. Other attribute names are ignored.
     */
    private void handleAttribute(Reader in, AuthenticationType model) throws EFXException, IOException {
        String attrName = in.localName;
        if ("authLevel".equals(attrName)) {
            String value = in.value;
            model.setAuthLevel(AuthLevelType.fromString(value));
        } else if ("scope".equals(attrName)) {
            String value = in.value;
            // A missing value defaults to ""
            model.setScope((value != null) ? value : "");
        }
    }
}
