package domain.backend.mbb.v1.binders.exi.remotelockunlockzvlight.rlul;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ErrorRequestDoorStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds an element with no fields, skipping any nested events until an end, so the returned model
 * is always empty.
 */
public class ErrorRequestDoorStatusBinder implements IModelBinder {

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

			// The opening start event (1) is checked before the loop, so the loop below begins
			// past it.
			ExiUtils.require(reader, 1, null, context.name);

			// generate the base model
			ErrorRequestDoorStatus model = new ErrorRequestDoorStatus();

			// handle any self-closing tags
			boolean returnNow = reader.eventType == 2 || reader.eventType == 9;

			// loop through all remaining elements until we reach the end of this one
			while (!returnNow) {
				// The reader advances before each check, so the start event already confirmed is
				// not looked at again.
				reader.next();
				switch (reader.eventType) {
					case 1 :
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
				if (returnNow) {
					break;
				}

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
