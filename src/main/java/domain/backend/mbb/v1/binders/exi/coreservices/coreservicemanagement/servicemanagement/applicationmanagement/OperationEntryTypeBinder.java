/*
 * Binds one operation entry element from an EXI event stream into an OperationEntryType. parse
 * walks the element's events on the caller's reader and hands each nested element named
 * payloadFormat, payloadSchema or protocol to a child binder that shares that reader. Event type 3
 * goes to handleAttribute, which reads the id. The loop stops on event type 2 or 9, and then the
 * model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OperationEntryTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context wraps the same reader, so every child binder advances the shared
			// stream. Its name is overwritten before each child call.
			ExiBindingContext nextContext = new ExiBindingContext(reader,
					null,
					"http://www.vw.com/mbb/serviceManagement", context.name);
			OperationEntryType model = new OperationEntryType();

			// The loop looks at the current event before it advances, so the caller's own event is
			// seen first. The entry's event 1 lands in case 1, matches none of the three names and
			// is stepped over.
			boolean done = (reader.eventType == 2)
					|| (reader.eventType == 9);
			while (!done) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					if ("payloadFormat".equals(reader.localName)) {
						IModelBinder binder = new PayloadFormatTypeBinder();
						// PayloadFormatTypeBinder returns with the reader on its closing event 2,
						// and the reader.next() below steps past it. A repeated element replaces
						// the earlier value.
						Object child = binder.parse(nextContext);
						model.setPayloadFormat((PayloadFormatType) child);
					} else if ("payloadSchema".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setPayloadSchema((String) child);
					} else if ("protocol".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setProtocol((String) child);
					}
					break;
				case 3:
					handleAttribute(reader, model);
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				}

				if (done) {
					break;
				}

				// Advancing here at the end means event types not listed in the switch are skipped
				// without error.
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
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

	private void handleAttribute(Reader reader, OperationEntryType model)
			throws EFXException, IOException {
		String attributeName = reader.localName;
		if ("id".equals(attributeName)) {
			String value = reader.value;
			// A missing value is stored as an empty string, not null. Attributes other than id are
			// ignored.
			model.setId(value == null ? "" : value);
		}
	}
}
