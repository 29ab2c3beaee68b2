package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link PpoiType}
 */
public class PpoiTypeBinder
        implements IModelBinder {
	/**
	 * This binds a text-only element to the enum through PpoiType.fromString. The result stays
	 * null if the element has no characters event.
	 */
	@Override
	public Object parse(BindingContext bindingContext)
	        throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;

			// Require the start element to be the PpoiType
			ExiUtils.require(reader, 1, null, context.name);
			// The PpoiType value is resolved from the characters event
			PpoiType model = null;

			boolean end = reader.eventType == 2
			        || reader.eventType == 9;
			while (end == false) {

				reader.next(); // Iterate to next event
				switch (reader.eventType) {
				case 4: // Characters ("...>abcdef<...")
					// If the element carries more than one characters event, the last one decides
					// the value.
					model = PpoiType.fromString(reader.value);
					break;
				case 1: // Start Element ("...<xyz>...")
					// A nested start element is skipped and not descended into.
					break;
				case 2: // End Element ("...</xyz>...")
					end = true;
					break;
				case 9: // End of Document
					end = true;
					break;
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				// Any other event type, such as an attribute, is rejected. Only text, start, end
				// and document-end events are allowed here.
				default:
					Log.e(getClass().getName(),
					        "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException(
					        "Did not found eventType EV_CHARACTERS for enum handling");
				}

				// Break out of loop by eventType
				if (end == true)
					break;
			}
			// Require the end element to be the PpoiType
			ExiUtils.require(reader, 2, null, null);
			// the bindingContext object is available to every binder, it acts like
			// a
			// carry. Every binder is reading the xml and fill the object he is
			// responsible for. To get the necessary data from xml he has
			// initially
			// the reader object coming from bindingContext object. What the
			// binder
			// not anyhow modifies in the xml will be correctly forwarded to the
			// user
			// of this binders.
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
