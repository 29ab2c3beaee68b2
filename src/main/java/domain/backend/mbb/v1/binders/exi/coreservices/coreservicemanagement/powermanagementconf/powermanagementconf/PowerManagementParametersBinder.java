/*
 * Reads a PowerManagementParameters element: a profileID attribute parsed as a long, plus
 * connectionStrategies and sleepDelayParameters children. Those children are handed to
 * ConnectionStrategiesBinder and SleepDelayParametersBinder, which read the same reader through
 * nextContext and then return control to this loop. Other child start elements are not descended
 * into. The first end element reaching the switch, or end of document, ends the loop. A final
 * check for an end element follows, then the model is stored in context.model and returned. Number
 * format, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PowerManagementParametersBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);
			// event types: 0 error, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(reader, 1, null, context.name);			
			PowerManagementParameters model = new PowerManagementParameters();
			
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			
			while (!done) {
				reader.next();
				
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// nextContext.name is updated before dispatch, so each child binder's opening
					// check receives the element name it is bound to.
					nextContext.name = reader.localName;
					if("connectionStrategies".equals(reader.localName)){
						IModelBinder binder = new ConnectionStrategiesBinder();
						
						Object child = binder.parse(nextContext);
						
						model.setConnectionStrategies((ConnectionStrategies) child);
					}
					else if("sleepDelayParameters".equals(reader.localName)){
						IModelBinder binder = new SleepDelayParametersBinder();
						
						Object child = binder.parse(nextContext);
						
						// A second element of either kind calls its setter again and replaces the
						// earlier child.
						model.setSleepDelayParameters((SleepDelayParameters) child);
					}
					break;
				case 2:
					done = true;
					break;
				case 3:
					// Attribute events are handled wherever they appear in the stream.
					// handleAttribute keeps only profileID, and any other attribute is ignored.
					handleAttribute(reader, model);
					break;
				case 9:
					done = true;
					break;
				}
				
				if(done){
					break;
				}
			}
			
			// The loop leaves the reader on the end element or end-of-document event that set
			// done, and this check expects type 2.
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
	
	/**
	 * Parses the current attribute value with Long.parseLong. For example, 42 sets profileID to
	 * 42, while 4x2 throws NumberFormatException, which parse logs and turns into a
	 * BinderException.
	 */
	private void handleAttribute(Reader reader, PowerManagementParameters model) throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if("profileID".equals(attributeName)){
			model.setProfileID(Long.parseLong(reader.value));
		}
	}
	
}
