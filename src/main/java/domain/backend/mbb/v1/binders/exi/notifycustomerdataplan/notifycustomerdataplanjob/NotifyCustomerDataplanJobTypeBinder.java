/*
 * Reads a notify customer dataplan job into a NotifyCustomerDataplanJobType holding a
 * popupServiceID string and a numeric status. It does no start-element check of its own and works
 * from the reader position the caller leaves. Matching child start elements go through
 * SimpleTypeBinder using one shared child context. The loop stops at the first end-element or
 * end-of-data event, and then an end element is required.
 */
package domain.backend.mbb.v1.binders.exi.notifycustomerdataplan.notifycustomerdataplanjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the job's popupServiceID and status. The current event, the job's own start element, is
 * looked at before the reader advances.
 */
public class NotifyCustomerDataplanJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;

			// -- Context for the child elements
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/notifyCustomerDataplanJob", context.name);

			NotifyCustomerDataplanJobType model = new NotifyCustomerDataplanJobType();

			// If the loop is entered on event 2 or 9, it is skipped and an empty model is returned
			// after the end check.
			boolean isEnd = reader.eventType == 2 || reader.eventType == 9;
			while (!isEnd) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// On the first pass this holds the job's own name, which matches neither
					// child, so nothing is bound before the reader advances.
					nextContext.name = reader.localName;
					if ("popupServiceID".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setPopupServiceID((String) child);
					}
					else if ("status".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// Status must be decimal text: "1" gives 1L. "OK" throws
						// NumberFormatException, which is rethrown below as a BinderException.
						model.setStatus(Long.parseLong((String) child));
					}
					break;
				case 2:
					isEnd = true;
					break;
				case 9:
					isEnd = true;
					break;
				}
				// Breaking here leaves the reader on the end event for the end-element check
				// instead of calling next() past it.
				if (isEnd) {
					break;
				}
				reader.next();
			}

			// -- Finished reading
			ExiUtils.require(reader, 2, null, null);

			context.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
