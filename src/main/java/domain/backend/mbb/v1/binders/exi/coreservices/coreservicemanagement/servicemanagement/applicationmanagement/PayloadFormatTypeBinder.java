/*
 * Reads one enumerated payload format from the EXI stream. parse asks ExiUtils.require for event
 * type 1 under the context name, then advances event by event. It converts the value carried by
 * event type 4 with PayloadFormatType.fromString and stops on event 2 or 9. The result, possibly
 * null, is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PayloadFormatTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// Stays null when no event 4 arrives before the end, and the caller then receives
			// null.
			PayloadFormatType model = null;

			ExiUtils.require(reader, 1, null, context.name);
			boolean done = (reader.eventType == 2)
					|| (reader.eventType == 9);
			while (!done) {
				// Advancing before the switch skips the event 1 that was just required, so that
				// event is never handled twice.
				reader.next();
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				// If event 4 occurs more than once, the last converted value wins.
				case 4:
					model = PayloadFormatType.fromString(reader.value);
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				// Any event type not listed here, such as 3, aborts binding with a
				// BinderException.
				default:
					Log.e(getClass().getName(),
							"Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException(
							"Did not found eventType EV_CHARACTERS for enum handling");
				}

				if (done) {
					break;
				}
			}
			// After this the reader is left on event 2. A parent binder's reader.next() then moves
			// past it.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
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
