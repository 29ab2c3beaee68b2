/*
 * Reads one element whose text names a temporary deactivation state and turns it into the matching
 * enum value through fromString. It walks the reader's events until an end event and keeps the
 * last character content it sees. Any event other than a nested start, characters or an end aborts
 * the parse. The result is both returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TemporaryDeactivationStateTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext inputContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext)inputContext;
			Reader reader = context.reader;
			TemporaryDeactivationStateType model = null;
			ExiUtils.require(reader, 1, null, context.name);
			boolean closeIsNext = false;
			// If the reader already sits on an end event (code 2 or 9), the loop is skipped and
			// the method returns null.
			if (reader.eventType == 2 || reader.eventType == 9) {
				closeIsNext = true;
			}
			while(!closeIsNext) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						// Event code 0 is logged and turned into a BinderException rather than
						// skipped.
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					}
					// start of a nested element
					case 1: {
						break;
					}
					// character content holding the enum value
					case 4: {
						// A later characters event overwrites an earlier one, so the last text
						// wins; with no text at all the model stays null.
						model = TemporaryDeactivationStateType.fromString(reader.value);
						break;
					}
					// end of element or document
					case 2:
					case 9: {
						closeIsNext = true;
						break;
					}
					default: {
						Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
					}
				}
				if (closeIsNext) {
					break;
				}
			}
			// This is called with end code 2 even when the loop stopped on code 9.
			ExiUtils.require(reader, 2, null, null);
	
			// Storing the result in the caller's context lets the caller read it from there as
			// well as from the return value.
			context.model = model;
			return model;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
