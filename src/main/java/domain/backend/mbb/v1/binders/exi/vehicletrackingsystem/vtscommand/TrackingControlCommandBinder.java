/*
 * Reads a TrackingControlCommand enum value from the character content of a single element rather
 * than from attributes. parse checks the opening event, then loops over events. Character content
 * is converted with TrackingControlCommand.fromString, an end event stops the loop, and any
 * unexpected event type throws. The value is returned and stored in the context model.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TrackingControlCommandBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext aBindingContext) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext) aBindingContext;
			Reader reader = bindingContext.reader;

			// Stays null when no character event arrives before the end event; in that case null
			// is both returned and stored.
			TrackingControlCommand model = null;

			ExiUtils.require(reader, 1, null,
					bindingContext.name);

			boolean done = ((reader.eventType == 2) || ((reader.eventType == 9))) ? true
					: false;

			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");

				case 1:
					break;

				case 2: // end of this element
					done = true;
					break;

				case 4: // character content holds the enum value
					// If several character events arrive, each one overwrites the previous value,
					// so the last one wins.
					model = TrackingControlCommand.fromString(reader.value);

					break;

				case 9:
					done = true;
					break;

				// Any event type other than 0, 1, 2, 4 or 9 is rejected here rather than skipped,
				// so an attribute event (3) on this element fails the whole bind.
				default:
					Log.e(getClass().getName(),
							"Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException(
							"Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done)
					break;

			}
			ExiUtils.require(reader, 2, null, null);

			bindingContext.model = model;

			return model;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}



}
