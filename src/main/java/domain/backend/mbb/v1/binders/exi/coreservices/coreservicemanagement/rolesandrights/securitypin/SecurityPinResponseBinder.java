/*
 * Builds a SecurityPinResponse from the element the caller names. When that name is securityPin,
 * the same element is handed to SecurityPinTypeBinder, which reads its children; otherwise the
 * response stays empty. Either way, an end element must follow before the model is stored in the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinResponseBinder implements IModelBinder{

	@Override
	public Object parse(BindingContext context) throws BinderException{
		try{
			//extract ExiBindingContext infrastructure needed for EXI binding
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader exiReader = exiContext.reader;
			// The child context keeps the caller's element name, so the nested binder checks for
			// the same start event that was just checked here.
			ExiBindingContext exiBindingContext = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/securityPin", exiContext.name);
			ExiUtils.require(exiReader, 1, null, exiContext.name);
			
			SecurityPinResponse model = new SecurityPinResponse();
			Object value;

			// Any other element name leaves the securityPin field unset. The end-element check
			// below then runs on whatever event the reader is at.
			if("securityPin".equals(exiContext.name)){
				IModelBinder portalRegistrationAuthenticationTypeBinder = new SecurityPinTypeBinder();
				value = portalRegistrationAuthenticationTypeBinder.parse(exiBindingContext);
				model.setSecurityPin((SecurityPinType)value);
			}
			
			
			ExiUtils.require(exiReader, 2, null, null);
			exiContext.model = model;
			return model;
		}catch (NumberFormatException e){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e){
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
