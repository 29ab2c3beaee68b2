/*
 * Turns the text of one EXI element into a Daytime value through Daytime.fromString. The loop
 * accepts event types 1, 2, 4 and 9. For event type 0 or any other type, it logs and throws
 * BinderException. The result is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Daytime;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DaytimeBinder implements IModelBinder {


	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ebc = (ExiBindingContext) context;
			final Reader reader = ebc.reader;
			// The model stays null unless an event of type 4 is read, so an element with no such
			// event yields null both as the return value and in ebc.model.
			Daytime model = null; 
			ExiUtils.require(reader, 1, null, ebc.name);
			boolean endOfDocument = ((reader.eventType == 2) || (reader.eventType == 9)); 
			while (!endOfDocument) {
				reader.next();
				switch (reader.eventType) {
					case 0: {
						final String message = "Invalid Xml format!";
						Log.e(getClass().getName(), message);
						throw new BinderException(message);
					}
					case 1: {
						break;
					}
					// Each event of type 4 replaces the model, so when several arrive, only the
					// last value is kept.
					case 4: { 
						model = Daytime.fromString(reader.value);
						break;
					}
					case 2: {
						endOfDocument = true;
						break;
					}
					case 9: {
						endOfDocument = true;
						break;
					}
					default: {
						final String message = "Did not found eventType EV_CHARACTERS for enum handling";
						Log.e(getClass().getName(), message);
						throw new BinderException(message);
					}
				}
				if (endOfDocument) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			ebc.model = model;
			return model;
		} catch (final IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (final EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

}
