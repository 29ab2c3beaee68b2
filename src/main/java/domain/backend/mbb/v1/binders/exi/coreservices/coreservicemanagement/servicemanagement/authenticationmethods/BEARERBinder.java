package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.BEARER;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class implements the IModelBinder interface for binding models in BEARER section.
 * Child elements are skipped.
 *
 * @see IModelBinder
 */
public class BEARERBinder implements IModelBinder {

	/**
	 * Binds a BEARER element; no fields are read, and an empty model is returned and stored in the
	 * caller's context.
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
			
			// Create the BEARER
			BEARER model = new BEARER();
			
			// Check for empty element
			boolean done =  reader.eventType == 2 || reader.eventType == 9;
			
			// Loop through the available fields in the XML
			while(!done) {
				reader.next();
				// 0 throws, 1 records the child name, 2 and 9 stop; other events are passed over
				// by the next iteration.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: {
					// Get the name of the start element
					nextContext.name = reader.localName;
					
					// Nested children are not bound, so a child's end event ends this loop early.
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
				// Breaking here keeps the reader on the end event that stopped the loop.
				if(done) break;
			}
			
			// Require </element-name>
			ExiUtils.require(reader, 2, null, null);
			
			// return the model
			context.model = model;
			return model;
			
		} catch (NumberFormatException e) {
			// Each caught failure is logged, then wrapped with its message and cause in a
			// BinderException.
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
