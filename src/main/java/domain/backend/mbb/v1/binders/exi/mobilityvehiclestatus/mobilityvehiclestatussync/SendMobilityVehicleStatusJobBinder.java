/*
 * Wraps the job-level element that carries a mobility vehicle status send. parse passes event type
 * 1 and the caller's name to ExiUtils.require. When that name is sendMobilityVehicleStatus, it
 * delegates to SendMobilityVehicleStatusJobTypeBinder and stores the result on a
 * SendMobilityVehicleStatusJob. ExiUtils.require is then called with type 2, and the wrapper is
 * placed in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SendMobilityVehicleStatusJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/sendMobilityVehicleStatusJob", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			SendMobilityVehicleStatusJob model = new SendMobilityVehicleStatusJob();

			// The test uses the name the caller set in ctx, not the reader's current name; any
			// other name returns a wrapper whose field is unset, without calling the inner binder.
			if ("sendMobilityVehicleStatus".equals(ctx.name)) {
				// The inner binder gets myContext, which shares the reader but carries this
				// element's namespace.
				IModelBinder binder = new SendMobilityVehicleStatusJobTypeBinder();
				Object obj = binder.parse(myContext);
				model.setSendMobilityVehicleStatus((SendMobilityVehicleStatusJobType) obj);
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
