/*
 * Binds one simple-typed element from an EXI event stream into a VehicleStatusReason. It checks
 * for the start element (event 1) named by ctx.name, then reads events until an end element (2) or
 * end of document (9). Any text event is turned into the value by VehicleStatusReason.fromString.
 * It then requires an end element and stores the result in ctx.model as well as returning it. I/O
 * and decoder exceptions are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleStatusReasonBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			VehicleStatusReason model = null;
			ExiUtils.require(reader, 1, null, ctx.name);
			// If the reader already sits on event 2 or 9 here, the loop never runs and the method
			// returns null.
			boolean exit = ((reader.eventType == 2) || (reader.eventType == 9));
			while (exit == false) {
				reader.next();
				switch (reader.eventType) {
				case 4:
					// Each text event overwrites the model, so the last one wins.
					model = VehicleStatusReason.fromString(reader.value);
					break;
				case 1:
					break;
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 2:
					exit = true;
					break;
				case 9:
					exit = true;
					break;
				// Unlisted event types abort binding instead of being skipped.
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (exit == true) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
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
