/*
 * Builds a ConnectionStrategies model from an element whose children named charging, driving and
 * parking are each handed to a new ConnectionStrategyBinder. Each result goes into the matching
 * setter. The child binders read from the same reader through nextContext, and this loop resumes
 * advancing once they return. Any other child start element is passed over without descending into
 * it. The first end element this switch sees, or end of document, stops the loop. The model is
 * then saved to context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ConnectionStrategiesBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);
			// event types: 0 error, 1 start element, 2 end element, 9 end document
			ExiUtils.require(reader, 1, null, context.name);			
			ConnectionStrategies model = new ConnectionStrategies();
			
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			
			while (!done) {
				reader.next();
				
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The name is set before dispatch because ConnectionStrategyBinder passes
					// context.name to its own opening check, so it must match the child element
					// just read.
					nextContext.name = reader.localName;
					if("charging".equals(reader.localName)){
						IModelBinder binder = new ConnectionStrategyBinder();
						
						Object child = binder.parse(nextContext);
						
						// A repeated charging element calls the setter again, so the last
						// occurrence replaces any earlier value; the same holds for driving and
						// parking.
						model.setCharging((ConnectionStrategy) child);
					}
					else if("driving".equals(reader.localName)){
						IModelBinder binder = new ConnectionStrategyBinder();
						
						Object child = binder.parse(nextContext);
						
						model.setDriving((ConnectionStrategy) child);
					}
					else if("parking".equals(reader.localName)){
						IModelBinder binder = new ConnectionStrategyBinder();
						
						Object child = binder.parse(nextContext);
						
						model.setParking((ConnectionStrategy) child);
					}
					break;
				// Any end element that reaches this switch sets done, including the end of an
				// unrecognised child, since no depth is tracked here.
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;					
				}
				
				if(done){
					break;
				}				
			}
			
			// The closing check expects an end element (type 2) without naming it, whichever
			// branch set done.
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
		catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
