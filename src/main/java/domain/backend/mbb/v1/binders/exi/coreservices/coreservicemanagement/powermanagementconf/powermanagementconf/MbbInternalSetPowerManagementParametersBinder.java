/*
 * Wraps a SetPowerManagementParameters payload in an MbbInternalSetPowerManagementParameters
 * model. It first checks for a start element, passing the caller's name. If that name is
 * setPowerManagementParameters, SetPowerManagementParametersBinder parses the payload through
 * nextContext, which shares the reader. Otherwise no payload is set. It then checks for an end
 * element and stores and returns the model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalSetPowerManagementParametersBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);
			// event types: 1 start element, 2 end element
			ExiUtils.require(reader, 1, null, context.name);			
			MbbInternalSetPowerManagementParameters model = new MbbInternalSetPowerManagementParameters();
			
			// The match is against context.name, not the reader's local name. Because the reader
			// is not advanced before the call, the child binder starts on this same start element,
			// which its first loop pass examines.
			if("setPowerManagementParameters".equals(context.name)){
				IModelBinder binder = new SetPowerManagementParametersBinder();
				
				Object child = binder.parse(nextContext);
				
				// The cast relies on SetPowerManagementParametersBinder returning its
				// SetPowerManagementParameters model.
				model.setSetPowerManagementParameters((SetPowerManagementParameters) child);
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
