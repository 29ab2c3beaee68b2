package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link ResType}
 */
public class ResTypeBinder
        implements IModelBinder {
	/**
	 * Binds the xres and yres child elements, which are stored as strings. Attributes and text are
	 * ignored.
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

			// Require the start element to be the ResType
			ExiUtils.require(reader, 1, null, context.name);

			// Create the ResType model instance to be hydrated
			final ResType model = new ResType();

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
					nextContext.name = reader.localName;
					if ("xres".equals(reader.localName)) {
						// SimpleTypeBinder's result is cast to String. No number parsing happens
						// here, so the value is kept exactly as it was read.
						final IModelBinder binder = new SimpleTypeBinder();
						final Object child = binder.parse(nextContext);
						// A repeated xres or yres overwrites the earlier value.
						model.setXres((String) child);

					} else if ("yres".equals(reader.localName)) {
						final IModelBinder binder = new SimpleTypeBinder();
						final Object child = binder.parse(nextContext);
						model.setYres((String) child);
					}
					// An unmatched child is not consumed, and its end element would end this loop.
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
			// Require the end element to be the ResType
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
