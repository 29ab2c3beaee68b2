/*
 * Decodes a NetworkError enum value from an EXI element. It follows the same event loop as the
 * call-type binder: a start element is skipped, a value event is converted with
 * NetworkError.fromString, and an end element or end of document stops the loop. Any other event
 * raises BinderException, and the result goes both to the caller and into the given context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.NetworkError;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class NetworkErrorBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Null unless a value event is seen, so an empty element yields null.
			NetworkError model = null;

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
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1: // start element of the enum
					break;
				// Each value event replaces the previous result.
				case 4: // value of the enum
					model = NetworkError.fromString(reader.value);
					break;
				case 2: // end element of the enum
				case 9: // end of document
					done = true;
					break;
				// Reached for events such as attributes. Both the log entry and the thrown
				// BinderException carry the same message.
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

			// Checked after the loop whether the element had content or not.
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
