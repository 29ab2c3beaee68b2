/*
 * Decodes an AuthLevelType value from the text of a single element. After passing event 1 and the
 * context name to ExiUtils.require, it scans forward and converts each event-4 value with
 * AuthLevelType.fromString, stopping on event 2 or 9. Any event other than 0, 1, 2, 4 or 9 aborts
 * with a logged BinderException, so the element may carry little beyond its value.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthLevelType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for AuthLevelType. Enum type handling. 
 */
public class AuthLevelTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader in = context.reader;
            // Stays null if no event 4 arrives, so an empty element binds to null; a second value
            // event replaces the first.
            AuthLevelType model = null;
            ExiUtils.require(in, 1, null, context.name);
            boolean done = (in.eventType == 2) || (in.eventType == 9);
            while (!done) {
                // Advancing first skips the event require just checked, so the scan starts with
                // the event after it.
                in.next();
                switch(in.eventType) {
                    case 0:
                    	// Event 0 is logged before the throw, unlike the loop binders in this
                    	// package that only throw.
                    	Log.e(getClass().getName(), "Invalid Xml format!");
                    	throw new BinderException("Invalid Xml format!");
                    case 4:
                    	model = AuthLevelType.fromString(in.value);
                    	break;
                    case 1:
                    	// Event 1 passes without effect; its name is not checked.
                    	break;
                    case 2:
                    	done = true;
                    	break;
                    case 9:
                        done = true;
                        break;
                    default:
                    	// Event 3, which other binders send to handleAttribute, also lands here,
                    	// so an attribute on this element fails the bind.
                    	Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    	throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (done) {
                    break;
                }
            }
            // require is asked for event 2 with no name after either terminating event.
            ExiUtils.require(in, 2, null, null);
            context.model = model;
            return model;
        } catch (IOException ex) {
            // Only I/O and decoder failures are wrapped here, each logged under the class name
            // first.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

}
