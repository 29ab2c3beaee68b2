/*
 * Reads a MobileDeviceKeyVtanNotificationJob wrapper out of an EXI stream. The wrapper's only
 * content comes from MobileDeviceKeyVtanNotificationTypeBinder, and only when the current element
 * is named mobileDeviceKeyVtanNotification. One Reader is shared by the parent context, the child
 * context and ExiUtils. The steps are: open the element, optionally bind the child, close the
 * element, then publish the model on the parent context. Each exception caught is logged and
 * rethrown as BinderException, keeping the original message and cause.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyVtanNotificationJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		MobileDeviceKeyVtanNotificationJob model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob",
					exiBindingContext.name);

			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model = new MobileDeviceKeyVtanNotificationJob();
			// Get the appropriate child model binder and add in its data to the
			// parent object
			if ("mobileDeviceKeyVtanNotification".equals(exiBindingContext.name)) {
				// A fresh child binder is created per call, so no binder state carries over
				// between parses. The child context it receives was built before the opening
				// require and shares its element name with the parent.
				exiModelBinder = new MobileDeviceKeyVtanNotificationTypeBinder();
				model.setMobileDeviceKeyVtanNotification(
						(MobileDeviceKeyVtanNotificationType) exiModelBinder.parse(exiChildContext));
			}

			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;
			
		} catch (NumberFormatException nfe) {
			// If the child binder throws while parsing a number, the exception unwinds through
			// here and the wrapper is never stored on the context.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}
}
