/*
 * Converts the text content of a state element into a State value through State.fromString, using
 * the same event loop as the license type binder. The steps are the start-element check, reading
 * until an end event or end of document, and the end-element check before the value is stored on
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: State
 */
public class StateBinder implements IModelBinder {
	/**
	 * Parse function for EXI binding
	 * 
	 * @param binding context
	 * @return model
	 * @throws BinderException
	 */
	@Override
	public Object parse(BindingContext binding) throws BinderException {
		try {
			ExiBindingContext bindctx = (ExiBindingContext) binding;
			Reader reader = bindctx.reader;
			// Left null if no character event appears before the end event, so an empty element
			// yields a null State.
			State model = null;
			ExiUtils.require(reader, 1, null, bindctx.name);
			boolean done = false;
			/* 2: end element, 9: end document */
			done = ((reader.eventType == 2) || (reader.eventType == 9));
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				// Event type 0, and below it any type not listed here, are logged and abort the
				// parse with a BinderException.
				case 0:
					/* log message */
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				case 4:
					// A later character event overwrites an earlier one; only the last text chunk
					// reaches fromString.
					model = State.fromString(reader.value);
					break;
				default:
					/* log message */
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done)
					break;
			}
			ExiUtils.require(reader, 2, null, null);
			bindctx.model = model;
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
