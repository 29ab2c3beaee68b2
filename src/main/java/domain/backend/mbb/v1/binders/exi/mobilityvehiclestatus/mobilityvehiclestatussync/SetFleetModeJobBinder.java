/*
 * Wraps a fleet mode job element. parse passes event type 1 and the caller's name to
 * ExiUtils.require. When the caller's name is setFleetMode, it has SetFleetModeJobTypeBinder read
 * the body through a namespaced context on the same reader, then stores the result on a
 * SetFleetModeJob. ExiUtils.require is then called with type 2, and the wrapper is stored in
 * ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJob;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SetFleetModeJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/setFleetModeJob", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			SetFleetModeJob model = new SetFleetModeJob();

			// The expected name is setFleetMode, not setFleetModeJob; any other ctx.name skips the
			// inner binder and leaves the field unset.
			if ("setFleetMode".equals(ctx.name)) {
				IModelBinder binder = new SetFleetModeJobTypeBinder();
				Object obj = binder.parse(myContext);
				model.setSetFleetMode((SetFleetModeJobType) obj);
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number-format and I/O failures are logged and wrapped in BinderException.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
