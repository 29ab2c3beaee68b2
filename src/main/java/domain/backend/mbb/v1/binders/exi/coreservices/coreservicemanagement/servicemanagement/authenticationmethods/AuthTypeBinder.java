package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.RealmsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class implements the IModelBinder interface for binding models in AuthType section.
 * The children "methods" and "realms" are bound to the model.
 *
 * @see IModelBinder
 */
public class AuthTypeBinder implements IModelBinder {

	/**
	 * Binds an AuthType element from the shared EXI reader; the reader must sit on or before the
	 * element's start, and on return it has consumed the matching end event.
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
			
			// Create the AuthType
			AuthType model = new AuthType();
			
			// Check for empty element
			boolean done =  reader.eventType == 2 || reader.eventType == 9;
			
			// Loop through the available fields in the XML
			while(!done) {
				reader.next();
				// Event codes as this loop uses them: 0 is rejected as malformed, 1 is a child
				// start, 2 an end and 9 also stops the loop; any other event is read past.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: {
					// Get the name of the start element
					nextContext.name = reader.localName;
					
					// Depending on the start element, bind the corresponding model
					if("methods".equals(reader.localName)) {
						// The child binder consumes the whole child element, including its end
						// event, so the next end event seen here belongs to this element.
						IModelBinder binder = new MethodsTypeBinder();
						Object child = binder.parse(nextContext);
						model.setMethods((MethodsType) child);
					}
					else if("realms".equals(reader.localName)) {
						IModelBinder binder = new RealmsTypeBinder();
						Object child = binder.parse(nextContext);
						model.setRealms((RealmsType) child);
					}
					// Start elements with other names are not descended into, so their end event
					// also ends this loop.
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
				// Leaves the loop on the same event that set done, before another next() call
				// could move past it.
				if(done) break;
			}
			
			// Require </element-name>
			ExiUtils.require(reader, 2, null, null);
			
			// return the model
			context.model = model;
			return model;
			
		} catch (NumberFormatException e) {
			// Every failure is logged and rethrown as a BinderException, so callers handle a
			// single exception type.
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
