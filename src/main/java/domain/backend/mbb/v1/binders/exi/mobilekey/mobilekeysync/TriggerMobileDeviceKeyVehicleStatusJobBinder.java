/*
 * Binds the triggerMobileDeviceKeyVehicleStatus wrapper element from an EXI stream into a
 * TriggerMobileDeviceKeyVehicleStatusJob model. parse checks for the start event and delegates the
 * element's content to TriggerMobileDeviceKeyVehicleStatusJobTypeBinder through a child context in
 * the job's namespace. It then requires an end event and records the result on the caller's
 * context. Number-format and I/O failures are logged and rethrown as BinderException with the
 * original as cause.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJob;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Class to parse Exi format
 *
 */
public class TriggerMobileDeviceKeyVehicleStatusJobBinder implements IModelBinder {

	public TriggerMobileDeviceKeyVehicleStatusJobBinder() {
	}

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
        ExiBindingContext exiContext = (ExiBindingContext) bindingContext;
        Reader reader = exiContext.reader;
        String defaultNamespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
        // The child context reuses the same reader, so the type binder consumes events from
        // wherever this method has left it; only the namespace differs from the parent context.
        ExiBindingContext childContext = new ExiBindingContext(reader, null, defaultNamespace, exiContext.name);

        // 1 = start element
        ExiUtils.require(reader, 1, null, exiContext.name);

			TriggerMobileDeviceKeyVehicleStatusJob model = new TriggerMobileDeviceKeyVehicleStatusJob();

			// The expected name is triggerMobileDeviceKeyVehicleStatus, without the Job suffix
			// used in the class names; a context under any other name yields an empty model.
			if ("triggerMobileDeviceKeyVehicleStatus".equals(exiContext.name)) {
				IModelBinder binder = new TriggerMobileDeviceKeyVehicleStatusJobTypeBinder();
				Object child = binder.parse(childContext);
				model.setTriggerMobileDeviceKeyVehicleStatus((TriggerMobileDeviceKeyVehicleStatusJobType) child);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// The model is both stored on the caller's context and returned, so the caller can
			// read the result from either.
			exiContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number" , e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding" , e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
