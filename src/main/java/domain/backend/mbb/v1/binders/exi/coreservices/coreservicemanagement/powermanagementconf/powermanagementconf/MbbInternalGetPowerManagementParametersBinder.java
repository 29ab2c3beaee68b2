/*
 * Wraps a GetPowerManagementParameters payload in an MbbInternalGetPowerManagementParameters
 * model. After the opening check, the nested binder runs with nextContext only when the context's
 * element name is getPowerManagementParameters. nextContext shares the reader and carries the same
 * name. For any other name, the model is returned without a payload. A closing check for an end
 * element follows, then the model goes into context.model and is returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalGetPowerManagementParametersBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);
			// event types: 1 start element, 2 end element
			ExiUtils.require(reader, 1, null, context.name);			
			MbbInternalGetPowerManagementParameters model = new MbbInternalGetPowerManagementParameters();
			
			// The test uses context.name as supplied by the caller, not a newly read start
			// element. The reader is not advanced first, so the child binder begins on the same
			// current event this method just checked.
			if("getPowerManagementParameters".equals(context.name)){
				IModelBinder binder = new GetPowerManagementParametersBinder();
				
				// The child binder reads forward on the shared reader, so the closing check below
				// sees the position it leaves behind.
				Object child = binder.parse(nextContext);
				
				model.setGetPowerManagementParameters((GetPowerManagementParameters) child);
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;			
			return model;
		}
		catch(NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
