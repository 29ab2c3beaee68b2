/*
 * Fills an MtsNotifyJobType from the EXI events of one element, starting at whatever event the
 * reader is currently on. A child start event whose local name matches one of six string fields is
 * handed to SimpleTypeBinder through one shared child context, and the returned string is set on
 * the model. The loop stops on event 2 or 9 and leaves that event current for the closing check.
 */
package domain.backend.mbb.v1.binders.exi.maintruststore.mtsnotifyjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MtsNotifyJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// -- Context for the child elements
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/mtsNotifyJob", context.name);
			
			MtsNotifyJobType model = new MtsNotifyJobType();
			
			// If the reader already sits on event 2 or 9, the loop is skipped and the model comes
			// back with no fields set.
			boolean isEnd = reader.eventType == 2 || reader.eventType == 9;
			while (!isEnd) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The same child context is reused for every child, so its name must be
					// updated before each delegate call.
					nextContext.name = reader.localName;
					if ("certDownloadURI".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setCertDownloadURI((String) child);
					}
					else if ("certSignature".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setCertSignature((String) child);
					}
					else if ("operationId".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setOperationId((String) child);
					}
					else if ("registerAndPairingURI".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setRegisterAndPairingURI((String) child);
					}
					else if ("scope".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setScope((String) child);
					}
					else if ("serviceId".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						model.setServiceId((String) child);
					}
					// A start event with any other local name sets nothing, and the loop just
					// moves on to the next event.
					break;
				case 2:
					isEnd = true;
					break;
				case 9:
					isEnd = true;
					break;
				}
				if (isEnd) {
					break;
				}
				// Advancing only at the bottom means the first pass examines the current event,
				// and the ending event is never stepped past before the closing check.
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
