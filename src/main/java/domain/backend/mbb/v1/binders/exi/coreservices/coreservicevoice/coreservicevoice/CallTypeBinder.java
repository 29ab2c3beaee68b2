/*
 * Decodes a CallType enum value from an EXI element. After the opening check it loops over events.
 * It ignores a start element, converts each value event with CallType.fromString, stops on an end
 * element or end of document, and rejects anything else. The result may be null, and it is both
 * returned and stored on the context it was given.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Stays null when the element is empty or carries no value event, and callers receive
			// that null.
			CallType model = null;

			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			boolean done = false;

			// empty element
			if (reader.eventType == 2
					|| reader.eventType == 9) {
				done = true;
			}

			while (!done) {
				reader.next();
				// If several value events arrive, the last one wins because each overwrites the
				// model.
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1: // start element of the enum
					break;
				case 4: // value of the enum
					model = CallType.fromString(reader.value);
					break;
				case 2: // end element of the enum
				case 9: // end of document
					done = true;
					break;
				// Any other event type, such as an attribute, makes the element invalid for enum
				// binding. It is logged and thrown as BinderException.
				default:
					Log.e(getClass().getName(),
							"Did not found eventType EV_CHARACTERS for "
									+ "enum handling");
					throw new BinderException(
							"Did not found eventType EV_CHARACTERS for "
									+ "enum handling");
				}

				if (done) {
					break;
				}
			}

			// Runs after the loop in every non-throwing case, including the empty-element
			// shortcut.
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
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
