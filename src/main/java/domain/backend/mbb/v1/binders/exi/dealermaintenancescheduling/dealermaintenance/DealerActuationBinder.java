package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenance;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one enum element from the EXI stream. Expects the reader on the element's START_ELEMENT
 * and leaves it on its END_ELEMENT.
 */
public class DealerActuationBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			// downcast 'binding context' as 'EXI binding context'
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;

			// get EXI binding context attributes
			Reader reader = ((ExiBindingContext) ctx).reader;

			// Stays null when the element has no character data, e.g. an empty element.
			DealerActuation actuation = null;

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, ctx.name);

			// try to shortcut parsing (2 = end element, 9 = end document)
			boolean done = (reader.eventType == 2 || reader.eventType == 9);

			while (!done) {
				reader.next();

				switch (reader.eventType) {

				case 1: {
					// Nothing to do here!
				}
					break;
				case 9: {
					done = true;
				}
					break;
				// Only the last character event is kept if more than one arrives before the end
				// event.
				case 4: {
					// character data holds the enum value
					actuation = DealerActuation.fromString(reader.value);
				}
					break;
				case 2: {
					done = true;
				}
					break;

				case 0: {
					Log.e(getClass().getName(), "Invalid Xml format!");

					throw new BinderException("Invalid Xml format!");
				}

				// Any event other than 0, 1, 2, 4 or 9 aborts the bind, so attributes or other
				// event kinds inside the enum element are rejected.
				default: {
					Log.e(getClass().getName(),
							"Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException(
							"Did not found eventType EV_CHARACTERS for enum handling");
				}
				}

				// exit loop once the element or document has ended
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The bound value is also stored on the caller's context, not only returned.
			ctx.model = actuation;
			return actuation;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		}
	}

}
