/*
 * Produces an empty GetPowerManagementParameters model; nothing from the element is read into it.
 * It makes no opening check of its own. It examines the reader's current event before advancing,
 * so the first pass handles whatever event the caller left the reader on. It then advances until
 * the first end element or end of document, only recording start element names in nextContext. It
 * finishes with a closing check and stores and returns the model.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetPowerManagementParametersBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try{
			ExiBindingContext context = (ExiBindingContext)bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/powerManagementConf", context.name);		
			GetPowerManagementParameters model = new GetPowerManagementParameters();
			
			// event types: 0 error, 1 start element, 2 end element, 9 end document
			boolean done = reader.eventType == 2 || reader.eventType == 9;
			
			while (!done) {
				
				// The switch runs before reader.next(). When called with the reader on its own
				// opening element, that start element is the first event handled, and the first
				// end element after it stops the loop.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					break;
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
				// The reader advances only at the bottom, so the event that set done is still
				// current for the closing check below.
				reader.next();				
			}
			
			// No name is passed, so only the event type is checked here.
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
