/*
 * Produces an empty ResetRemoteBatteryChargingToDefault while moving the shared EXI reader forward
 * from its current event. It steps ahead until it meets an event of type 2 or 9, recording each
 * type-1 event's local name in a child context and failing on type 0. It then requires a type-2
 * event and stores the object as the caller context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ResetRemoteBatteryChargingToDefaultBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext context) throws BinderException {
		try {

			final ExiBindingContext xmlContext = (ExiBindingContext) context;
			final Reader r = xmlContext.reader;
			final ExiBindingContext ctx = new ExiBindingContext(r, null, "http://www.backend.example/mbb/resetRemoteBatteryChargingToDefaultJob", xmlContext.name);

			
			final ResetRemoteBatteryChargingToDefault o = new ResetRemoteBatteryChargingToDefault();
			
			// walk the reader's events until event type 2 or 9 is reached
			boolean finished = r.eventType == 2 || r.eventType == 9;

			// Example: events 1, 3, 1, 2 set the child name twice, step past the 3 untouched, and
			// stop on the 2 without reading beyond it. The break below skips next(), so the stop
			// event remains current for the check after the loop.
			while (!finished) {

				switch(r.eventType) {
				case 0:
					// This BinderException is not one of the caught types, so it leaves the method
					// unwrapped and unlogged.
					throw new BinderException("Invalid Xml format!");
				case 1:
					ctx.name = r.localName;
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}

				if (finished) {
					break;
				}

				r.next();
			}

			ExiUtils.require(r, 2, null, null);

			xmlContext.model = o;
			return o;

		} catch (final NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (final EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
