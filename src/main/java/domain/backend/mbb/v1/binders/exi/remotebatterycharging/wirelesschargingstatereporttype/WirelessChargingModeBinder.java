/*
 * Reads one element whose character content names a wireless charging mode and converts it with
 * fromString. The loop advances the reader until an end event and ignores nested start events. If
 * several character events arrive, the last one decides the value. Any other event type, or code
 * 0, raises a BinderException, and reader and decoder errors are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingMode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class WirelessChargingModeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext inputContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext)inputContext;
			Reader reader = context.reader;
			WirelessChargingMode model = null;
			ExiUtils.require(reader, 1, null, context.name);
			boolean closeIsNext = false;
			// If the reader is already on an end event, the loop never runs and the method returns
			// null.
			if (reader.eventType == 2 || reader.eventType == 9) {
				closeIsNext = true;
			}
			while(!closeIsNext) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						Log.e(this.getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					}
					// start of a nested element
					case 1: {
						// A nested start event is passed over and reading continues with the next
						// event.
						break;
					}
					// character content holding the enum value
					case 4: {
						// This sets the result only while character content is seen; an element
						// without text returns null.
						model = WirelessChargingMode.fromString(reader.value);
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
	
			// The result goes to both the caller's context and the return value.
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
