/*
 * Turns one trigger element into a TriggerType value read from its character content. parse checks
 * the opening element, then reads events until type 2 or 9. Each type-4 event replaces the result
 * with TriggerType.fromString applied to its text, and nested type-1 events are passed over. Any
 * other event type, attributes included, is logged and raised as a BinderException. The result,
 * possibly null, is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotepretripclimatisation.climatisationstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TriggerTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader r = context.reader;
            // Stays null unless a type-4 event is read, so an element with no text yields null.
            TriggerType model = null;
            ExiUtils.require(r, 1, null, context.name);
            boolean done = (r.eventType == 2) || (r.eventType == 9);
            while (!done) {
                r.next();
                switch (r.eventType) {
                    // Event type 0 is logged before being thrown, unlike the other binders, which
                    // only throw.
                    case 0: {
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    }
                    case 9:
                        done = true;
                        break;
                    case 1:
                        // Nested start events are skipped without binding anything.
                        break;
                    case 4:
                        // The last type-4 event wins: if the text arrives as two events, only the
                        // second is converted.
                        model = TriggerType.fromString(r.value);
                        break;
                    case 2:
                        done = true;
                        break;
                    // Any unlisted event type, including type 3, ends binding with an error rather
                    // than being ignored.
                    default: {
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                    }
                }
                if (done) {
                    break;
                }
            }
            // Checks the event that ended the loop against type 2, with no name given.
            ExiUtils.require(r, 2, null, null);
            // The caller's context receives the same value that is returned, null included.
            context.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
