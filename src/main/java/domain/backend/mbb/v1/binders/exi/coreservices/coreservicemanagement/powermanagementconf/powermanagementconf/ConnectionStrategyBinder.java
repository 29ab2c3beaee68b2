/*
 * Reads an enum-valued element by taking its character content after the opening element and
 * converting it with ConnectionStrategy.fromString. When no characters arrive, the model stays
 * null. Nested start elements are ignored, and an end element or end of document finishes the
 * loop. Any other event type, type 0 included, is logged and rejected with a BinderException. The
 * resulting value, possibly null, is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ConnectionStrategyBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			// Stays null for an empty element, because only a characters event assigns it.
			ConnectionStrategy model = null;
			
			// event types: 0 error, 1 start element, 2 end element, 4 characters, 9 end document
			ExiUtils.require(reader, 1, null, context.name);
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			
			while (!done) {
				reader.next();
				
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				case 2:
					done = true;
					break;
				case 4:
					// If several characters events occur, each overwrites the last, so only the
					// final chunk's conversion is kept.
					model = ConnectionStrategy.fromString(reader.value);
					break;
				case 9:
					done = true;
					break;
				// Attribute events also land here, so an attribute on this element makes parsing
				// fail rather than being skipped.
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");						
				}
				
				if(done){
					break;
				}				
			}
			
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;			
			return model;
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
