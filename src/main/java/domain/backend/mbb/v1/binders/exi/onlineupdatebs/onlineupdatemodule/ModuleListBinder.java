/*
 * Binds a ModuleList by walking reader events after an event-1 check on the context's element
 * name. Each module child is bound through ModuleBinder and appended to the model's list in
 * document order. The walk ends at event type 2 or 9, and an event-2 check follows. The list model
 * is then stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatemodule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ModuleListBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			
			Reader reader = context.reader;
			
			//create context for next object to parse (if any)
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateModule", context.name);
			
			ExiUtils.require(reader, 1, null, context.name);

			//create our model object
			ModuleList model = new ModuleList();
			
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
							// Each module element gets a fresh ModuleBinder; three module children
							// give a three-entry list in the order they appear, and other child
							// names are ignored.
							if ("module".equals(reader.localName)) { 
								IModelBinder binder = new ModuleBinder();
								Object n = binder.parse(nextContext);
								// The list is built only on the first module, so without module
								// children the model keeps whatever list a new ModuleList holds.
								if(model.getModule() == null) {
									model.setModule(new ArrayList<Module>() );
								}
								
								model.getModule().add((Module)n);
							}
						}
						break;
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
					// Event type 0 aborts binding as malformed input.
					case 0:
						{
							throw new BinderException("Invalid Xml format!");
						}
					default:
						break;
				}
				if(done) {
					break;
				}
			}
			
			// Reached only after event type 2 or 9 has stopped the walk.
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
