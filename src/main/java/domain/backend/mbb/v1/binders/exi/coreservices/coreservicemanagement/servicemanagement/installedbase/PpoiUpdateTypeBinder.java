package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiUpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link PpoiUpdateType}
 */
public class PpoiUpdateTypeBinder
        implements IModelBinder {
	/**
	 * Binds ppoiType children. Attributes and text inside the element are ignored.
	 */
	@Override
	public Object parse(BindingContext bindingContext)
	        throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			final ExiBindingContext nextContext =
			    new ExiBindingContext(reader, null,
			            "http://www.vw.com/mbb/serviceManagement", context.name);

			// Require the start element to be the PpoiUpdateType
			ExiUtils.require(reader, 1, null, context.name);
			// Create the PpoiUpdateType model instance to be hydrated
			final PpoiUpdateType model = new PpoiUpdateType();

			boolean end = reader.eventType == 2
			        || reader.eventType == 9;
			while (end == false) {

				reader.next(); // Iterate to next event
				switch (reader.eventType) {
				case 3: // Attribute ("something=xyz")
					break;
				case 4: // Characters ("...>abcdef<...")

					break;
				case 1: // Start Element ("...<xyz>...")
					// The child binder then checks the reader against this name, so it has to be
					// set before parse is called.
					nextContext.name = reader.localName;
					if ("ppoiType".equals(reader.localName)) {
						// Check if the element is a PpoiType
						final IModelBinder binder = new PpoiTypeBinder();
						// PpoiTypeBinder leaves the reader on its own end element. The next() at
						// the top of this loop then steps past it.
						final Object child = binder.parse(nextContext);
						// Add parsed value to ppoi
						model.setPpoiType((PpoiType) child);
					}
					break;
				case 2: // End Element ("...</xyz>...")
					end = true;
					break;
				case 9: // End of Document
					end = true;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				}

				// Break out of loop by eventType
				if (end == true)
					break;
			}
			// Require the end element to be the PpoiUpdateType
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
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
			        "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
