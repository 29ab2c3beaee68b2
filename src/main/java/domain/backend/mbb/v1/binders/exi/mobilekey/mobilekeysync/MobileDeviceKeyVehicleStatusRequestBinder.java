/*
 * Binds a MobileDeviceKeyVehicleStatusRequest wrapper from an EXI stream by delegating its single
 * child to MobileDeviceKeyVehicleStatusRequestTypeBinder. The caller's context supplies the Reader
 * and the element name. A second context is built on that same reader with the request's namespace
 * string, and it is handed to the child binder. The two ExiUtils.require calls surround the
 * delegation, so the child binder runs after the opening check and must leave the reader where the
 * closing check expects it. NumberFormatException and IOException become BinderException after
 * logging.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyVehicleStatusRequestBinder implements IModelBinder{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		MobileDeviceKeyVehicleStatusRequest model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			// The cast requires an ExiBindingContext. Any other BindingContext subtype fails here
			// with a ClassCastException, which none of the catch blocks handle.
			exiBindingContext=(ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			//Look to see if there is a child model to bind
			exiChildContext=new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest", exiBindingContext.name);

			//Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model=new MobileDeviceKeyVehicleStatusRequest();
			
			if("mobileDeviceKeyVehicleStatusRequest".equals(exiBindingContext.name)){
				
				//Get the appropriate child model binder and add in its data to the parent object
				exiModelBinder=new MobileDeviceKeyVehicleStatusRequestTypeBinder();
				// The child parse returns Object, and the cast to
				// MobileDeviceKeyVehicleStatusRequestType relies on that binder returning its own
				// model type. The call sits between the two require calls because both sides
				// advance the same reader.
				model.setMobileDeviceKeyVehicleStatusRequest((MobileDeviceKeyVehicleStatusRequestType)exiModelBinder.parse(exiChildContext));
			}
			//Require the end of the element
			ExiUtils.require(reader, 2, null, null);
			
			exiBindingContext.model=model;
			return model;
			
		} catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}

	}

}
