/*
 * Binds one element from the EXI event stream into an empty SendVehicleStatus. It reads no fields
 * and only walks past the element and everything nested in it. It tracks nesting depth so that a
 * child's closing event does not end the walk early, then returns the model and also stores it in
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendVehicleStatusBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext newCTX = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rvsRdk", ctx.name);
			SendVehicleStatus model = new SendVehicleStatus();
			// If the reader already sits on event 2 or 9, the loop never runs and the reader is
			// left where it is.
			boolean exit = ((reader.eventType == 2) || (reader.eventType == 9));
			// The first start event is this element's own, which brings the depth to 0.
			int depth = -1;
			while (exit == false) {
				switch (reader.eventType) {
				case 1:
					newCTX.name = reader.localName;
					depth++;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 2:
					// Example: a root with one empty child gives 1 (depth 0), 1 (depth 1), 2 (back
					// to 0), then 2 at depth 0, which ends the walk.
					if (depth > 0) {
						depth--;
					} else {
						exit = true;
					}
					break;
				case 9:
					exit = true;
					break;
				default:
					break;
				}
				if (exit == true) {
					break;
				}
				// Advancing only after the exit check leaves the reader on the element's closing
				// event for the check below.
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
