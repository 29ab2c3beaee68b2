/*
 * Reads an enumeration value into PncActivationStatusType from the text inside the current
 * element. After requiring event type 1 for the caller's element name, parse advances one event at
 * a time. Event type 4 converts the reader's value with PncActivationStatusType.fromString, event
 * type 1 is passed over, and event type 2 or 9 ends the loop. Event type 0 or any other type
 * raises BinderException. The result stays null if no event type 4 arrives; it is stored on the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncActivationStatusTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext)bindingContext;

			Reader reader = context.reader;
			PncActivationStatusType model = null;
			ExiUtils.require(reader, 1, null, context.name);

			// Starting on event type 2 or 9 skips the loop and leaves the model null.
			boolean done = reader.eventType==2 || reader.eventType==9;
			while (!done) {
				reader.next();

				switch (reader.eventType) {
					case 0:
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
						// Each type 4 event overwrites the previous value, so the last one before
						// the end decides the result.
						model = PncActivationStatusType.fromString(reader.value);
						break;

					default:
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
