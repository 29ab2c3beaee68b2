package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OwnerVerificationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for {@link OwnerVerificationType}
 */
public class OwnerVerificationTypeBinder
        implements IModelBinder {

	/**
	 * Checks that the reader sits on the OwnerVerification start element, then skips every event
	 * inside it and returns an empty OwnerVerificationType. Only the first end element met closes
	 * the loop, whichever element it belongs to.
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

			// Require the start element to be the OwnerVerification
			ExiUtils.require(reader, 1, null, context.name);

			// Create the OwnerVerificationType model instance to be hydrated
			final OwnerVerificationType model = new OwnerVerificationType();

			// If the reader already sits on an end element or the end of the document, the loop
			// never runs and the trailing require checks that event.
			boolean end = reader.eventType == 2
			        || reader.eventType == 9;
			while (end == false) {

				// Advancing before the switch keeps the start element checked above from being
				// seen again.
				reader.next(); // Iterate to next event
				switch (reader.eventType) {
				case 3: // Attribute ("something=xyz")
					break;
				case 4: // Characters ("...>abcdef<...")

					break;
				case 1: // Start Element ("...<xyz>...")
					// The child name is recorded, but no child binder is called. Nested content is
					// left unread, so a nested end element stops the loop.
					nextContext.name = reader.localName;
					break;
				case 2: // End Element ("...</xyz>...")
					end = true;
					break;
				case 9: // End of Document
					end = true;
					break;
				case 0:
					// Event code 0 aborts the parse. Any code not listed here is ignored and the
					// loop goes on.
					throw new BinderException("Invalid Xml format!");
				}

				// Break out of loop by eventType
				if (end == true)
					break;
			}
			// Require the end element to be the OwnerVerification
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
			// Each checked failure is logged and rethrown as a BinderException, so callers handle
			// only that one type.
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
