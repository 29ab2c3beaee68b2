package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for {@link ServiceInformationType}
 */
public class ServiceInformationTypeBinder
        implements IModelBinder {
	/**
	 * Binds the name and version attributes and any number of backendInfo children.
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

			// Require the start element to be the ServiceInformationType
			ExiUtils.require(reader, 1, null, context.name);

			// Create the ServiceInformationType model instance to be hydrated
			final ServiceInformationType model = new ServiceInformationType();

			boolean end = reader.eventType == 2
			        || reader.eventType == 9;
			while (end == false) {

				reader.next(); // Iterate to next event
				switch (reader.eventType) {
				case 3: // Attribute ("something=xyz")
					// Because next() is called first, attribute events right after the start
					// element reach this case.
					handleAttribute(reader, model);
					break;
				case 4: // Characters ("...>abcdef<...")

					break;
				case 1: // Start Element ("...<xyz>...")
					nextContext.name = reader.localName;

					if ("backendInfo".equals(reader.localName)) {
						final IModelBinder binder = new BackendInfoTypeBinder();
						// The child binder consumes events through its own end element, so the
						// following next() moves past it.
						final Object child = binder.parse(nextContext);

						// Get or create the array of backendInfo
						if (model.getBackendInfo() == null) {
							// The list is created on the first backendInfo only. With no
							// backendInfo children it stays null.
							model.setBackendInfo(new ArrayList<BackendInfoType>());
						}
						// Add parsed value to backendInfo array
						model.getBackendInfo().add((BackendInfoType) child);
					}
					// Other children are skipped unread. Their end element stops this loop and so
					// ends the parse early.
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
			// Require the end element to be the ServiceInformationType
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

	/**
	 * A missing value is stored as an empty string, not null. Attributes with other names are
	 * ignored.
	 */
	private void handleAttribute(Reader reader, ServiceInformationType model)
	        throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("name".equals(attributeName)) {
			String tmp = reader.value;
			tmp = tmp == null ? "" : tmp;
			model.setName(tmp);
		} else if ("version".equals(attributeName)) {
			String tmp = reader.value;
			tmp = tmp == null ? "" : tmp;
			model.setVersion(tmp);
		}
	}

}
