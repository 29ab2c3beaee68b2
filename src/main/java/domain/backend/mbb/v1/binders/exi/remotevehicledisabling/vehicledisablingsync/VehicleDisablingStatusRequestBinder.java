/*
 * Binds a vehicle-disabling status request by requiring its start event and then, when the
 * caller's element name is vehicleDisablingStatus, delegating to VehicleDisablingStatusBinder on
 * the same reader. The nested binder gets a new context with the vehicle-disabling namespace and
 * the caller's name. No event loop runs here, so the nested binder, if any, consumes whatever
 * events follow. The request is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisablingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusBinder;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Wraps an optional vehicleDisablingStatus child in the request model.
 */
public class VehicleDisablingStatusRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		// Declared outside the try but used only inside it, to hold the nested binder's result
		// before the cast.
		Object modelProperty = null;
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			
			// The child context shares the reader, starts with no model and passes on the caller's
			// name, so the nested binder expects the same element name this method just required.
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/vehicleDisabling", exiCtx.name);
						
			ExiUtils.require(reader, 1, null, exiCtx.name);
			
			// Created before any child is read; it is returned even when no status is set.
			VehicleDisablingStatusRequest vehicleDisablingStatusRequest = new VehicleDisablingStatusRequest();
					
			// The match uses the name passed in by the caller. When it differs, the request is
			// returned without a child.
			if ("vehicleDisablingStatus".equals(exiCtx.name)) {
				IModelBinder binder = new VehicleDisablingStatusBinder();
				modelProperty = binder.parse(context);
				vehicleDisablingStatusRequest.setVehicleDisablingStatus((VehicleDisablingStatus)modelProperty);
			}	
			
			// The closing requirement follows the nested parse or, when no child is bound,
			// directly follows the opening one, with no reader.next() between them in this method.
			ExiUtils.require(reader, 2, null, null);
			
			exiCtx.model = vehicleDisablingStatusRequest;
			return vehicleDisablingStatusRequest;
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
