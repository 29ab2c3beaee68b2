/*
 * Binds one Module element from the shared EXI Reader after an event-1 check on the context's
 * element name. Five children, ecuRef, parent, name, hwi and swv, are each read as plain strings
 * through SimpleTypeBinder into the matching setter. The walk ends at event type 2 or 9, an
 * event-2 check follows, and the model is left on the context and returned. ModuleListBinder calls
 * this once per module element.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ModuleBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			
			Reader reader = context.reader;
			
			//create context for next object to parse (if any)
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateModule", context.name);
			
			// The check uses context.name, so the caller must set that name to the module element
			// before calling parse.
			ExiUtils.require(reader, 1, null, context.name);

			//create our model object
			Module model = new Module();
			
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
							// None of the five values is converted, so each string is stored as
							// SimpleTypeBinder returns it; a repeated child overwrites the earlier
							// value.
							if ("ecuRef".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setEcuRef((String)n);
							}
							else if ("parent".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setParent((String)n);
							}
							else if ("name".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setName((String)n);
							}
							else if ("hwi".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setHwi((String)n);
							}
							else if ("swv".equals(reader.localName)) { 
								IModelBinder binder = new SimpleTypeBinder();
								Object n = binder.parse(nextContext);
								model.setSwv((String)n);
							}
						}
						break;
					// Event types 9 and 2 end the walk.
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
					// Event type 0 aborts binding with a BinderException.
					case 0:
						{
							throw new BinderException("Invalid Xml format!");
						}
					// Other event types are skipped.
					default:
						break;
				}
				if(done) {
					break;
				}
			}
			
			// The closing check runs after the loop has stopped on event type 2 or 9.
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
