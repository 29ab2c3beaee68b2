/*
 * Wraps a mobility vehicle status request element around its typed body. parse passes event type 1
 * and the caller's name to ExiUtils.require. If the caller's context names
 * sendMobilityVehicleStatusRequest, it hands a namespaced child context on the same reader to
 * SendMobilityVehicleStatusRequestTypeBinder and stores the returned object on a
 * SendMobilityVehicleStatusRequest. ExiUtils.require is then called with type 2, and the wrapper
 * is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequest;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendMobilityVehicleStatusRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/sendMobilityVehicleStatusRequest", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			SendMobilityVehicleStatusRequest model = new SendMobilityVehicleStatusRequest();

			// The match is on ctx.name as given by the caller; for a different name the inner
			// binder never runs and the wrapper's field stays unset.
			if ("sendMobilityVehicleStatusRequest".equals(ctx.name)) {
				IModelBinder binder = new SendMobilityVehicleStatusRequestTypeBinder();
				Object obj = binder.parse(myContext);
				// The cast expects the inner binder to return a
				// SendMobilityVehicleStatusRequestType or null; any other type throws
				// ClassCastException, which the catch blocks below do not handle.
				model.setSendMobilityVehicleStatusRequest((SendMobilityVehicleStatusRequestType) obj);
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number-format and I/O failures are logged and rethrown as BinderException, keeping
			// the cause.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
