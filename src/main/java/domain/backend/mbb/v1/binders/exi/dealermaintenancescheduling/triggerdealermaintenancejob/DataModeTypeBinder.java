/*
 * Reads the character content of one enum element and converts it with DataModeType.fromString,
 * storing the result in the caller's context and returning it.
 */
package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.triggerdealermaintenancejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one enum element from its character content; the result stays null when the element has
 * no characters.
 */
public class DataModeTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			DataModeType model = null;

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, context.name);

			boolean done = reader.eventType == 2 || reader.eventType == 9;
			while (!done) {
				reader.next();
				// Only nested start elements (1) and characters (4) are tolerated inside the
				// element. Any other event type, such as 3, stops binding with a logged
				// BinderException.
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				// A nested start element is passed over without a binder, and its events are then
				// seen by this same loop, so its end element ends the loop.
				case 1:
					break;
				case 4:
					// Each character event replaces the model, so when the content arrives in
					// several pieces only the last one is converted.
					model = DataModeType.fromString(reader.value);
					break;
				case 2:
				case 9:
					done = true;
					break;
				default:
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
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
