/*
 * Reads the keyState enumeration for the key count response. After the opening check for event 1
 * with the expected name, it advances through events and ignores nested start events. Each event 4
 * text is converted with this package's KeyStateType.fromString. The loop stops on event 2 or 9
 * and throws on any other event type.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.KeyStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KeyStateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// -- Start reading
			ExiUtils.require(reader, 1, null, context.name);
			
			KeyStateType model = null;
			
			// If the reader is already on event 2 or 9 here, the loop is skipped and null is
			// returned.
			boolean isEnd = reader.eventType == 2 || reader.eventType == 9;
			while (!isEnd) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				case 4:
					String value = reader.value;

					// A later event 4 overwrites an earlier value, and an element without any
					// event 4 yields null.
					model = KeyStateType.fromString(value);
					break;
				case 2:
					isEnd = true;
					break;
				case 9:
					isEnd = true;
					break;
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (isEnd) {
					break;
				}
			}
			
			// -- Finished reading
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;
			return model;
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
