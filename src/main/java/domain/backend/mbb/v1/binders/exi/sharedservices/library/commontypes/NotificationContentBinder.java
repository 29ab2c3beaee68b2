/*
 * Turns the text of one EXI element into a NotificationContent value via
 * NotificationContent.fromString. The method requires a start element and loops over the following
 * events until an end element or end document, keeping the converted value of the latest character
 * event. It then requires an end element, stores the value in the context and returns it.
 * Unexpected event kinds raise a BinderException after logging, and EFX or I/O exceptions are
 * logged and rethrown as BinderException carrying the cause.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.NotificationContent;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class NotificationContentBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext) bindingContext;
            Reader reader = bc.reader;

            // 1 = start element
            ExiUtils.require(reader, 1, null, bc.name);

            // Null unless a character event is read, so an element with no text content returns
            // null.
            NotificationContent model = null;
            // 2 = end element, 9 = end document
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while (!finished) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                    	Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    case 1: break;
                    case 2:
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                    // 4 = characters
                    case 4:
                        model = NotificationContent.fromString(reader.value);
                        break;
                    default:
                        // something went wrong with exi stream, data is unknown
                    	Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                        // Reached for attribute events and for any other event kind not listed
                        // above.
                        throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                }

                if (finished) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            bc.model = model;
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
