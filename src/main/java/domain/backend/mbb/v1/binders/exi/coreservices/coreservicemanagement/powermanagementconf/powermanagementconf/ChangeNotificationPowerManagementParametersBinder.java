/*
 * Reads one element from the EXI reader held in the context into a
 * ChangeNotificationPowerManagementParameters model, keeping only its profileID attribute, parsed
 * as a long. After the opening element it walks the following events and counts nested start
 * elements, so that their end elements are passed over. It stops at the end element that closes
 * the outer element, or at end of document. The model is stored in context.model and also
 * returned. Number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChangeNotificationPowerManagementParametersBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			// nextContext shares the same reader, but here only its name is updated and it is
			// never handed to a child binder, so nested elements are read past rather than bound.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);
			// event types: 0 error, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(reader, 1, null, context.name);			
			ChangeNotificationPowerManagementParameters model = new ChangeNotificationPowerManagementParameters();
			
			// done starts true only when the current event is already an end element or end of
			// document; in that case the loop body never runs.
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			// depth counts the open child elements. For an outer element with one child, the
			// child's start raises depth to 1 and its end lowers it to 0; the outer end then
			// arrives at depth 0 and sets done.
			int depth = 0;
			
			while (!done) {
				reader.next();
				
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					depth++;
					break;
				case 2:
					if (depth > 0) {
						depth--;
					} else {
						done = true;
					}
					break;
				case 3:
					// Attribute events are handled wherever they appear in the stream; other
					// events such as characters fall through the switch and are ignored.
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
			
			// After the loop, the reader is expected to be on the closing event, so this check
			// passes type 2 and no name.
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
	
	private void handleAttribute(Reader reader, ChangeNotificationPowerManagementParameters model) throws EFXException, IOException {
				
		String attributeName = reader.localName;
		
		if("profileID".equals(attributeName)){
			// Long.parseLong throws NumberFormatException on a non-numeric or out-of-range value,
			// for example 12a or a 20-digit number; parse logs that and rethrows it as a
			// BinderException.
			model.setProfileID(Long.parseLong(reader.value));
		}		
	}
	
}
