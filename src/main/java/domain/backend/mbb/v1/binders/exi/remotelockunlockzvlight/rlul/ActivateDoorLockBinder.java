package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorLock;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an element with no fields: it walks events until the end without reading values, so the
 * returned model is always empty.
 */
public class ActivateDoorLockBinder implements IModelBinder {

	/**
	 * Returns a single model object parsed from Exi.
	 *
	 * @param bindingContext context of the ongoing parse
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;

			// add a wrapper context
			ExiBindingContext exiContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/rlul", context.name);

			// generate the base model
			ActivateDoorLock model = new ActivateDoorLock();

			// handle any self-closing tags
			boolean returnNow = reader.eventType == 2 || reader.eventType == 9;

			// loop through all remaining elements until we reach the end of this one
			while (!returnNow) {
				// The current event is checked before advancing, so a start event already under
				// the reader is counted as content.
				switch (reader.eventType) {
					case 1 :
						// The name is recorded but never used, because this model has no fields to
						// fill.
						exiContext.name = reader.localName;
						break;
					case 2 :
					case 9 :
						returnNow = true;
						break;
					case 0 :
						// Event 0 is rejected outright rather than skipped, so it aborts the whole
						// bind.
						throw new BinderException("Invalid Xml format!");
				}
				// Leaving here keeps the reader on the end event for the require below.
				if (returnNow) {
					break;
				}
				reader.next();
			}


			// require the current element to be at the end of object element
			ExiUtils.require(reader, 2, null, null);

			// add the object to the context for parents to see
			context.model = model;

			return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
