/*
 * Builds a DealerMaintenanceDataRequest envelope that holds at most one onlineCarData value. parse
 * requires a start element named by the context, and delegates to
 * DealerMaintenanceDataRequestTypeBinder only when that name is "onlineCarData". It then requires
 * an end element and stores the model on the context before returning it. Number and I/O failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestTypeBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DealerMaintenanceDataRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			// downcast 'binding context' as 'Exi binding context'
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;

			// get Exi binding context attributes
			Reader reader = ((ExiBindingContext) ctx).reader;

			// create nested Exi context
			ExiBindingContext childCtx = new ExiBindingContext(reader, null,
					"http://www.carmaker.example/mbb/dealerMaintenance", ctx.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, ctx.name);

			// create result object
			DealerMaintenanceDataRequest model = new DealerMaintenanceDataRequest();

			// The test is on ctx.name, the name the caller put on the context, not on
			// reader.localName. For any other name the returned model has no onlineCarData. The
			// child context was created with this same name, so the nested binder requires a start
			// element called "onlineCarData" as well.
			if ("onlineCarData".equals(ctx.name)) {
				IModelBinder binder = new DealerMaintenanceDataRequestTypeBinder();
				Object obj = binder.parse(childCtx);
				model.setOnlineCarData((DealerMaintenanceDataRequestType) obj);
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			ctx.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		}
	}

}
