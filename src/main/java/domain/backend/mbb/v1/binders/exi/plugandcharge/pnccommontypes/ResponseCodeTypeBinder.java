package domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * {@link IModelBinder} implementation that binds data from XML EXI format to {@link ResponseCodeType} Model object.
 */
public class ResponseCodeTypeBinder implements IModelBinder {

	/**
	 * Binds {@link ResponseCodeType} model object from EXI to platform format.
	 * @param bindingContext {@link BindingContext} object that is used to pass some variables between
	 * binding chain elements.
	 * @return {@link ResponseCodeType} object.
	 * @throws BinderException Thrown if any binding error occurred during the process.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;

			ResponseCodeType model = null;

			// Checks event type 1 for this element's name before reading. Event type 2 or 9
			// already current means the element is empty, and the loop below is skipped.
			ExiUtils.require(reader, 1, null, context.name);

			boolean done = reader.eventType == 2 || reader.eventType == 9;

			// Advances until event type 2 or 9. A type 4 value seen on the way becomes the result;
			// a later type 4 overwrites an earlier one.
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
					case 4:
						// Transform a String to an enum value
						String enumMapValue = reader.value;
						// Whatever fromString returns for this text is kept as is. Null stays
						// possible when no type 4 event comes before the end.
						model = ResponseCodeType.fromString(enumMapValue);
						break;
					case 9:
						done = true;
						break;
					// Any event other than 0, 1, 2, 4 or 9 aborts binding, so nested elements are
					// rejected here.
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}

				if (done)
					break;
			}

			// Requires event type 2 after the loop. Ending on event 9 instead therefore fails
			// here.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;

		} catch (IOException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (EFXException e) {
			// log error and throw it again
			Log.e(getClass().getName(), "EXI decoder error", e);
			// Decoder failures are wrapped like I/O failures, so callers only handle
			// BinderException.
			throw new BinderException(e.getMessage(), e);
		}
	}
}
