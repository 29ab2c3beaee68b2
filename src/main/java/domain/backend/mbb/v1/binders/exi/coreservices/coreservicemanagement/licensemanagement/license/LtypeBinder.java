/*
 * Reads an enumeration element into an Ltype by passing its character data to Ltype.fromString.
 * After the start-element check, the loop accepts only start, end, end-of-document and character
 * events and rejects anything else with a BinderException. It returns with the reader on the
 * closing end event for the end-element check.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder: Ltype
 */
public class LtypeBinder implements IModelBinder {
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
			// Stays null when the element closes without any character event, and null is then
			// what the caller receives.
			Ltype model = null;
			ExiUtils.require(reader, 1, null, bindctx.name);
			boolean done = false;
			/* 2: end element, 9: end document */
			done = ((reader.eventType == 2) || (reader.eventType == 9));
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					/* log message */
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				// A nested start event is passed over without binding anything, so only character
				// data contributes to the result.
				case 1:
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				case 4:
					// Each character event replaces the previous value, so if the text arrives in
					// several events only the last piece is converted.
					model = Ltype.fromString(reader.value);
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
