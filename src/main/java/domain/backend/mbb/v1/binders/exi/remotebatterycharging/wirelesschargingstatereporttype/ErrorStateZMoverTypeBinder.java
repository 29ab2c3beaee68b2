/*
 * Binds one ErrorStateZMoverType value from a single EXI element. parse passes the opening event
 * to ExiUtils.require and advances the reader event by event, converting event type 4 values with
 * ErrorStateZMoverType.fromString. It ends on event type 2 or 9 and then calls ExiUtils.require
 * with event type 2. The value is stored on the caller's context and returned. I/O and EFX decoder
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ErrorStateZMoverType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
*
* This is a SIMPLE ENUM binder!
* 
*/
public class ErrorStateZMoverTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
	
		try {
			// prepare
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Remains null if the element ends before any event type 4, and null is then stored
			// and returned.
			ErrorStateZMoverType model = null;
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
		
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// The reader is advanced at the top of each pass, so the current event is examined
			// only by the initial done check.
			while (!done) {
				reader.next();
				switch(reader.eventType) {
					case 0:
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					case 1:
						break; //NOPMD
					case 4:
						// Each further event type 4 replaces the value. For example, values "x"
						// then "y" before event type 2 yield fromString("y").
						model = ErrorStateZMoverType.fromString(reader.value);
						break; //NOPMD
					case 2:
						done = true;
						break; //NOPMD
					case 9:
						done = true;
						break; //NOPMD
					// Event types outside 0, 1, 2, 4 and 9 stop binding with an exception.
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
