package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NavDataUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.RemoteUpdateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link RemoteUpdateType}
 */
public class RemoteUpdateTypeBinder
        implements IModelBinder {
	/**
	 * Binds the optional navDataUpdate and ppoiUpdate children. A repeated child overwrites the
	 * earlier one.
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

			// Require the start element to be the RemoteUpdateType
			ExiUtils.require(reader, 1, null, context.name);

			// Create the RemoteUpdateType model instance to be hydrated
			final RemoteUpdateType model = new RemoteUpdateType();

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
					// Each child binder checks the start element against nextContext.name, so it
					// is set before dispatching.
					nextContext.name = reader.localName;

					if ("navDataUpdate".equals(reader.localName)) {
						final IModelBinder binder = new NavDataUpdateTypeBinder();
						// The child consumes events through its own end element. The next() at the
						// top of the loop then moves past that end event.
						final Object child = binder.parse(nextContext);
						model.setNavDataUpdate((NavDataUpdateType) child);

					} else if ("ppoiUpdate".equals(reader.localName)) {
						final IModelBinder binder = new PpoiUpdateTypeBinder();
						final Object child = binder.parse(nextContext);
						model.setPpoiUpdate((PpoiUpdateType) child);
					}
					// Any other element is not consumed, so its end element would end this parse
					// early.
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
			// Require the end element to be the RemoteUpdateType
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
