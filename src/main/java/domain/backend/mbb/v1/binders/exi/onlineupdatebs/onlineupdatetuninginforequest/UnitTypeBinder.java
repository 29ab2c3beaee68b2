/*
 * Binds one enum-valued element from the EXI reader to a UnitType. After the start-element check
 * it advances the shared reader one event at a time and converts any character content with
 * UnitType.fromString. It stops at the element's end or the document's end. The result is stored
 * in ctx.model and also returned, and decoder or I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.UnitType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class UnitTypeBinder implements IModelBinder {

	/**
	 * Parse method for the enum handling
	 */
	@Override
	public Object parse(BindingContext b) throws BinderException {

		try {

			/*cast BindingContext to our implementation*/
			ExiBindingContext ctx = (ExiBindingContext) b;
			final Reader reader = ctx.reader;

			// Stays null when no characters event arrives, so an empty element binds to a null
			// model.
			UnitType model = null;

			ExiUtils.require(reader, 1, null, ctx.name);
			// If the reader already sits on an end-element or end-document event, the loop is
			// skipped and the model stays null.
			boolean elementEnded = reader.eventType == 2
					|| reader.eventType == 9;

			while (!elementEnded) {

				reader.next();
				switch (reader.eventType) {

				case 0: // error
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");

				case 1: // start element
					break; // ignore

				case 4: // characters
					// Each characters event replaces the earlier value, so if the text arrives in
					// several chunks only the last one is converted.
					model = UnitType.fromString(reader.value);
					break;

				case 2: // end element
					elementEnded = true;
					break;

				case 9: // end document
					elementEnded = true;
					break;

				// Any event type other than error, start, characters or end aborts binding here
				// instead of being skipped.
				default:
					Log.e(getClass().getName(),
							"Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException(
							"Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (elementEnded)
					break;
			}
			ExiUtils.require(reader, 2, null, null);

			/*set model in context*/
			ctx.model = model;
			return model;

		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

}
