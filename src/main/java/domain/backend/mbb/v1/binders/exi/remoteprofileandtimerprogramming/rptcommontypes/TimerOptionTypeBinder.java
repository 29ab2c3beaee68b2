/*
 * Reads an enumerated timer option element from an EXI stream and turns its character content into
 * a TimerOptionType through fromString. After checking the start element, it loops over events and
 * accepts only start elements, character data and the two end markers. Any other event type aborts
 * the parse. Reader and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimerOptionTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) ctx;
			final Reader reader = context.reader;
			// Stays null if the element carries no character data. In that case null is both
			// stored on the context and returned.
			TimerOptionType model = null;

			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			// 2 = end element, 9 = end of document
			boolean done = false;
			done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Do nothing
					break;
				case 4:
					// character data holds the enum value
					model = TimerOptionType.fromString(reader.value);
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				default:
					// Any event code other than 0, 1, 2, 4 or 9 lands here and ends the parse with
					// an exception.
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done) {
					break;
				}
			}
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
