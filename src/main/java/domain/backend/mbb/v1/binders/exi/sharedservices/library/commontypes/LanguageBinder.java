/*
 * Binds one EXI element whose text content names a Language value. It checks that the reader sits
 * on the expected start element, reads events until an end event, converts each character event
 * with Language.fromString, and then requires an end element. The result is both stored in the
 * context's model field and returned. Decoder and I/O failures are logged and rethrown as
 * BinderException, with the original exception as the cause.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Language;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LanguageBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext bc = (ExiBindingContext) bindingContext;
            Reader reader = bc.reader;

            // 1 = start element
            ExiUtils.require(reader, 1, null, bc.name);

            // Stays null if the element carries no character event, so an empty element yields a
            // null result.
            Language model = null;
            // 2 = end element, 9 = end document
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            // A nested start element is skipped, so the first end event met stops the loop,
            // whichever element it closes.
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
                        // If several character events arrive, each one overwrites the previous
                        // value, so the last one wins.
                        model = Language.fromString(reader.value);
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
