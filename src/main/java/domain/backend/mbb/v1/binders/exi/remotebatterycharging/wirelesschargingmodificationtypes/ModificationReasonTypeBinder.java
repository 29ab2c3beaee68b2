/*
 * Binds one ModificationReasonType value from a single EXI element. parse passes the opening event
 * to ExiUtils.require and then steps through the reader, converting each event type 4 value with
 * ModificationReasonType.fromString. It stops on event type 2 or 9 and then calls ExiUtils.require
 * with event type 2. The value is stored on the caller's context and returned. I/O and EFX decoder
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingmodificationtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
*
* This is a SIMPLE ENUM binder!
* 
*/
public class ModificationReasonTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
	
		try {
			// prepare
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Stays null when no event type 4 arrives before the end, and null is then both stored
			// and returned.
			ModificationReasonType model = null;
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
		
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// next() runs before each switch, so the event left by the require call only feeds the
			// initial done check.
			while (!done) {
				reader.next();
				switch(reader.eventType) {
					case 0:
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					case 1:
						break; //NOPMD
					case 4:
						// A later event type 4 overwrites an earlier one. For example, values "a"
						// then "b" followed by event type 2 yield fromString("b").
						model = ModificationReasonType.fromString(reader.value);
						break; //NOPMD
					case 2:
						done = true;
						break; //NOPMD
					case 9:
						done = true;
						break; //NOPMD
					// Any event type other than 0, 1, 2, 4 or 9 aborts binding with an exception.
					default:
						Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
		
			exiBindingContext.model = model;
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
