/*
 * Binds a SecurityPinValidationFailure by walking reader events after an event-1 check on the
 * context's element name. Children challenge and reason are stored as strings, and delay is
 * converted to a long. Each child is read through SimpleTypeBinder using one shared child context
 * renamed per element. The walk stops at event type 2 or 9, then an event-2 check runs before the
 * model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdateerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinValidationFailureBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			
			Reader reader = context.reader;
			
			//create context for next object to parse (if any)
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateError", context.name);
			
			ExiUtils.require(reader, 1, null, context.name);

			//create our model object
			SecurityPinValidationFailure model = new SecurityPinValidationFailure();
			
			//parse child elements, if any
			boolean done = (reader.eventType == 2 || reader.eventType == 9?true:false);
			while (!done) {
				
				//get next event
				reader.next();
				
				//if start of a node, bind node to appropriate model component
				switch (reader.eventType) {
				
					case 1:
						{
							//set context name to current element name
							nextContext.name = reader.localName;
							// If a child name repeats, the setter runs again and the last value is
							// kept.
							if ("challenge".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setChallenge((String)n);
							}
							else if ("reason".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setReason((String)n);
							}
							else if ("delay".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								// delay goes through Long.parseLong: "30" becomes 30L, while "30s"
								// throws NumberFormatException, which the first catch logs and
								// turns into a BinderException.
								model.setDelay(Long.parseLong((String)n));
							}
						}
						break;
					// Event types 9 and 2 both set the flag that ends the loop.
					case 9:
						{
							done = true;
						}
						break;
					case 2:
						{
							done = true;
						}
						break;
					case 0:
						{
							// Event type 0 aborts binding as malformed input.
							throw new BinderException("Invalid Xml format!");
						}
					// Other event types are ignored and reading continues.
					default:
						break;
				}
				if(done) {
					break;
				}
			}
			
			// Runs only once the walk has stopped on event type 2 or 9.
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;
			
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
