/*
 * Reads one element whose text is an enumerated privacy-group value and turns it into a
 * PrivacyGroupType through fromString. It requires the reader to start on event 1 and advances
 * before each check. It takes the value from event 4, stops on event 2 or 9, and throws on any
 * other event type. The result is returned and also stored in context.model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PrivacyGroupTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            PrivacyGroupType model = null;
            // Assert that we start with an element, otherwise something is terribly wrong
            ExiUtils.require(reader, 1, null, context.name);
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                // Advancing before the switch means the element's own start event, already checked
                // by require, is never seen by the switch.
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        // We should never reach this
                        Log.e(this.getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // A start event is passed over without descending into it.
                        break;
                    case 4:
                        // reader.value is handed to fromString. If several text events arrive,
                        // each one overwrites the model, so the last one wins.
                        model = PrivacyGroupType.fromString(reader.value);
                        break;
                    case 9:
                    case 2:
                        exit = true;
                        break;
                    // Any event other than 0, 1, 4, 2 or 9, such as an attribute, is rejected
                    // rather than skipped.
                    default:
                        // We should never reach this with a primitive enum
                        Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }
                if (exit) {
                    break;
                }

            }
            ExiUtils.require(reader, 2, null, null);
            // If no event 4 arrived before the end, model is still null, and null is both stored
            // and returned.
            context.model = model;
            return model;
        } catch (IOException e) {
            // Handling possibility of I/O error when parsing
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Handling possibility of parsing being unsuccessful
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
