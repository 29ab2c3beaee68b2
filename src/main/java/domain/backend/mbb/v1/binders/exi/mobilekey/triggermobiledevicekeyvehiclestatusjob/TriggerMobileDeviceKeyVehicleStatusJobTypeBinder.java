/*
 * Consumes an EXI element for a mobile device key vehicle status job and returns a
 * TriggerMobileDeviceKeyVehicleStatusJobType with no fields set. parse does not call
 * ExiUtils.require for a start event. Its loop examines the reader's current event before
 * advancing, so the first event checked is the one the caller left the reader on. Child starts
 * only update myContext.name, and the loop stops on event 2 or 9, after which ExiUtils.require is
 * called with type 2.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TriggerMobileDeviceKeyVehicleStatusJobTypeBinder implements
		IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext myContext = new ExiBindingContext(
					reader,
					null,
					"http://www.vendor.example/mbb/triggerMobileDeviceKeyVehicleStatusJob",
					ctx.name);
			TriggerMobileDeviceKeyVehicleStatusJobType model = new TriggerMobileDeviceKeyVehicleStatusJobType();

			// We have to check the first event because if the tag is empty,
			// it won't run on the while()
			boolean isDone = reader.eventType == 2
					|| reader.eventType == 9;

			// Order inside the loop is: classify, stop if done, then call next(). For example, a
			// reader already on 2 stops at once, while a start (1) records its name and the
			// following event is read.
			while (!isDone) {
				// 1 starts a child element; 2 and 9 end the element or the document
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					myContext.name = reader.localName;
					break;

				case 2:
					isDone = true;
					break;

				case 9:
					isDone = true;
					break;

				}
				if (isDone) {
					break;
				}
				// Advance one event on the reader
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			// Publishing through ctx.model lets a caller that holds only the context read the
			// result afterwards.
			ctx.model = model;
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
