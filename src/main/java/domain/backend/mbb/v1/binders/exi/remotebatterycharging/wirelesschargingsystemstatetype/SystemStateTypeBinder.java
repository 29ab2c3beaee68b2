/*
 * Reads one enumeration-valued element from the EXI stream and converts its text to a
 * SystemStateType. After the opening ExiUtils.require call, parse advances one event at a time and
 * converts each character event with SystemStateType.fromString. It stops at an end element or end
 * of document, then makes the closing require call and both stores the result in bc.model and
 * returns it.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingsystemstatetype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SystemStateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext bc = (ExiBindingContext) bindingContext;
			Reader exi = bc.reader;

			boolean done;
			SystemStateType value = null;

			// event codes: 1 start element, 2 end element, 4 characters, 9 end of document
			ExiUtils.require(exi, 1, null, bc.name);
			// If the reader already sits on an end element or end of document, the loop is skipped
			// and value stays null.
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				exi.next();
				switch (exi.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					// A nested start element is passed over without changing value.
					break;
				case 4:
					// Each character event replaces value, so if the text arrives in several
					// chunks only the last chunk's conversion is kept.
					value = SystemStateType.fromString(exi.value);
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				// Any other event code, such as 3 for an attribute, aborts the parse instead of
				// being skipped.
				default:
					Log.e(getClass().getName(), 
							"Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done)
					break;
			}
			ExiUtils.require(exi, 2, null, null);

			bc.model = value;
			return value;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
