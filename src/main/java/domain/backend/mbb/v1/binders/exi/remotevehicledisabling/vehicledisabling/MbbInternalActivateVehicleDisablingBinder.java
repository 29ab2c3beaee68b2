/*
 * Binds the wrapper MbbInternalActivateVehicleDisabling. After checking the opening event, it
 * delegates to ActivateVehicleDisablingBinder when the caller's element name is
 * "activateVehicleDisabling", stores the nested result on the wrapper, checks the closing event
 * and records the wrapper on the caller's context. The nested binder works on the same reader
 * through a child context, so it has consumed its events by the time the closing check here runs.
 * Number-format and I/O failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisabling;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalActivateVehicleDisablingBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		Object modelProperty = null;
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/vehicleDisabling", exiCtx.name);
						
			ExiUtils.require(reader, 1, null, exiCtx.name);
			
			MbbInternalActivateVehicleDisabling mbbInternalActivateVehicleDisabling = new MbbInternalActivateVehicleDisabling();
					
			// For any other name the wrapper is returned with no activation set.
			if ("activateVehicleDisabling".equals(exiCtx.name)) {
				IModelBinder binder = new ActivateVehicleDisablingBinder();
				// The nested call records its own result on the child context, not on exiCtx;
				// exiCtx.model is set to the wrapper further down.
				modelProperty = binder.parse(context);
				mbbInternalActivateVehicleDisabling.setActivateVehicleDisabling((ActivateVehicleDisabling)modelProperty);
			}	
			
			ExiUtils.require(reader, 2, null, null);
			
			exiCtx.model = mbbInternalActivateVehicleDisabling;
			return mbbInternalActivateVehicleDisabling;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number",e);		
			throw new BinderException(e.getMessage(),e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding",e);		
			throw new BinderException(e.getMessage(),e);
		} 
	}

}
