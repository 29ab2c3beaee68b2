/*
 * Reads a TripDataReason from a single element. After ExiUtils.require is called for event 1 with
 * the caller's name, it steps through events, converts the value of an event 4 with
 * TripDataReason.fromString, and stops at 2 or 9. Any event other than 1, 2, 4 or 9 aborts with
 * BinderException, as do I/O and decoder errors.
 */
package domain.backend.mbb.v1.binders.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TripDataReasonBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			final ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
			final Reader reader = exiContext.reader;
			// Stays null if the element ends without an event 4, and that null is then stored and
			// returned. If several event 4s arrive, the last one wins.
			TripDataReason result = null;
			
			ExiUtils.require(reader, 1, null, exiContext.name);
			
			boolean breakLoop = reader.eventType == 2 || reader.eventType == 9;
			
			while (!breakLoop) {
				// Advancing before the switch means the start event passed to the require call
				// above is never examined again by the loop.
				reader.next();
				switch (reader.eventType) {
				case 1:
					break;
				case 4:
					result = TripDataReason.fromString(reader.value);
					break;
				case 2:
					breakLoop = true;
					break;
				case 9:
					breakLoop = true;
					break;
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				default:
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				
				if (breakLoop)
					break;
			}
			
			ExiUtils.require(reader, 2, null, null);

			exiContext.model = result;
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
