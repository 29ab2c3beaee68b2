/*
 * Binds one EXI element whose text content is a Trueness value. It requires the start element,
 * advances through events until an end element or end document, and converts character content
 * with Trueness.fromString. It then requires an end element, stores the result in the context's
 * model and returns it. Events other than start, end and characters are logged and rejected with
 * BinderException, and EFX or I/O exceptions are logged and rethrown as BinderException with the
 * cause kept.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Trueness;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TruenessBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext) bindingContext;
            Reader reader = bc.reader;

            // 1 = start element
            ExiUtils.require(reader, 1, null, bc.name);

            // Null is returned when the element ends without any character event.
            Trueness model = null;
            // 2 = end element, 9 = end document
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while (!finished) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                    	Log.e(getClass().getName(), "Invalid Xml format!");
                        throw new BinderException("Invalid Xml format!");
                    // A nested start element is not handled, so the next end event ends the loop
                    // even if it closes that nested element.
                    case 1: break;
                    case 2:
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                    // 4 = characters
                    case 4:
                        // Each character event replaces the stored value, so only the last one
                        // counts.
                        model = Trueness.fromString(reader.value);
                        break;
                    default:
                        // something went wrong with exi stream, data is unknown
                    	Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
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
