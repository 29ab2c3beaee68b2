package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbooktriprecordrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBeventType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the trip record event enum from its character content; the result stays null if no
 * characters event is seen.
 */
public class OLBeventTypeBinder implements IModelBinder {

	public OLBeventTypeBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			// Declaring result of this enum handling
			OLBeventType result = null;
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			// If the reader is already on event 2 or 9, the loop is skipped and null is returned.
			boolean eof = (reader.eventType == 2
				|| reader.eventType == 9);
			while (!eof) {
				reader.next();
				switch (reader.eventType) {
					case 0:
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					case 4:
						// Parsing out enum value from the characters event
						result = OLBeventType.fromString(reader.value);
						break;
					// A nested start element is not bound. Characters inside it still reach case
					// 4, and the last characters event wins.
					case 1: // start element
						break;
					case 9:
						eof = true;
						break;
					case 2: // end element
						eof = true;
						break;
					// Any other event, such as an attribute, aborts binding instead of being
					// passed over.
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (eof) {
					break;
				}
			}
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
			context.model = result;
			return result;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
