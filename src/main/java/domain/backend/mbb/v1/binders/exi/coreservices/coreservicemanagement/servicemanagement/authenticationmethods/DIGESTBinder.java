package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.DIGEST;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class implements the IModelBinder interface for binding models in DIGEST section.
 * Child elements are skipped.
 *
 * @see IModelBinder
 */
public class DIGESTBinder implements IModelBinder {

	/**
	 * Binds a DIGEST element; it carries no bound fields, so the model is returned empty.
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try {
			// Get the binding context
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			
			// Create a new context to be passed to the children binders
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
			
			// Require <element-name>
			ExiUtils.require(reader, 1, null, context.name);
			
			// Create the DIGEST
			DIGEST model = new DIGEST();
			
			// Check for empty element
			boolean done =  reader.eventType == 2 || reader.eventType == 9;
			
			// Loop through the available fields in the XML
			while(!done) {
				reader.next();
				// Event 0 raises an error, 1 keeps the child name, 2 and 9 end the loop; others
				// are read past.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: {
					// Get the name of the start element
					nextContext.name = reader.localName;
					
					// Children are not parsed here, so their end event terminates this loop.
					break;
				}
				case 9:
					done = true;
					break;
				case 2: {
					// Reached the end of the element, set done to true to exit the loop
					done = true;
					break;
				}
				}
				// The break keeps the reader positioned on the end event that stopped reading.
				if(done) break;
			}
			
			// Require </element-name>
			ExiUtils.require(reader, 2, null, null);
			
			// return the model
			context.model = model;
			return model;
			
		} catch (NumberFormatException e) {
			// Failures are logged, then wrapped in BinderException so callers see one exception
			// type.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
