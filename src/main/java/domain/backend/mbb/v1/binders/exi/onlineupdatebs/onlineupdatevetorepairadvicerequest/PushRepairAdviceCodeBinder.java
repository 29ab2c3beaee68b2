/*
 * Binds one enum-valued element from the EXI reader to a PushRepairAdviceCode. After the
 * start-element check it reads events until the element or the document ends, and maps character
 * content through PushRepairAdviceCode.fromString. The outcome is written to ctx.model and
 * returned to the caller, usually PushVetoAdviceRequestTypeBinder for "adviceCode". I/O and
 * decoder failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PushRepairAdviceCodeBinder implements IModelBinder {

	/**
	 * Parse method for the enum handling
	 */
	@Override
	public Object parse(BindingContext b) throws BinderException {

		try {

			/*cast BindingContext to our implementation*/
			ExiBindingContext ctx = (ExiBindingContext) b;
			final Reader reader = ctx.reader;

			// Remains null if the element carries no text, and that null is what the caller then
			// receives.
			PushRepairAdviceCode model = null;

			ExiUtils.require(reader, 1, null, ctx.name);
			// The loop is skipped when the current event is already an end event.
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
					// A later characters event overwrites an earlier one, so only the last text
					// chunk decides the code.
					model = PushRepairAdviceCode.fromString(reader.value);
					break;

				case 2: // end element
					elementEnded = true;
					break;

				case 9: // end document
					elementEnded = true;
					break;

				// Unexpected event kinds are treated as fatal, so anything besides text, nested
				// starts and ends aborts the bind.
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
