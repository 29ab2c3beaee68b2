/*
 * Binds the root of an update-logbook-entry request. After the start check it creates an
 * UpdateLogbookEntryRequest. Only when the element is named OLBentry does it hand the same reader
 * to OLBentryTypeBinder, which reads that element's content into the request. Finally it checks
 * for an end element, stores the request in the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbooksync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlinelogbook.onlinelogbookentryrequest.OLBentryTypeBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the OLBentry root element; any other element name yields an empty request.
 */
public class UpdateLogbookEntryRequestBinder implements IModelBinder {

	public UpdateLogbookEntryRequestBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			//Getting reader
			Reader reader = context.reader;
			//Prepare future next level model binding context
			String namespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
			// This context keeps the root's own name rather than a child's, because the entry
			// binder parses the same element the root has just checked.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, context.name);
			//Expecting start element
			ExiUtils.require(reader, 1, null, context.name);
			UpdateLogbookEntryRequest model = new UpdateLogbookEntryRequest();
			// The entry binder is given the current reader position, with no reader.next() call in
			// between.
			if ("OLBentry".equals(context.name)) { //$NON-NLS-1$
				IModelBinder aElementBinder = new OLBentryTypeBinder();
				Object aElementObject = aElementBinder.parse(nextContext);
				model.setOLBentry((OLBentryType) aElementObject);
			}
			//Expecting end element
			ExiUtils.require(reader, 2, null, null);
			// Set model
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
