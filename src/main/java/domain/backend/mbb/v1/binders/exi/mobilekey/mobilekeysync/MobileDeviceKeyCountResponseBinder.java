/*
 * Turns one EXI element into a MobileDeviceKeyCountResponse wrapper, using a shared Reader passed
 * in through an ExiBindingContext. The child context is built before anything is read, so it holds
 * the element name that the caller already set. The opening require runs first, then the optional
 * child binding, then the closing require; this order matters because every step consumes events
 * from the same reader. The result is written to the context's model field and returned, so
 * callers can use either.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyCountResponseBinder implements IModelBinder{
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		MobileDeviceKeyCountResponse model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext=(ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			//Look to see if there is a child model to bind
			exiChildContext=new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyCountResponse", exiBindingContext.name);

			//Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model=new MobileDeviceKeyCountResponse();
			
			// Only the exact name mobileDeviceKeyCountResponse triggers
			// MobileDeviceKeyCountResponseTypeBinder. A null or different name leaves the wrapper
			// without a child, and equals on the literal avoids a null dereference.
			if("mobileDeviceKeyCountResponse".equals(exiBindingContext.name)){
				
				//Get the appropriate child model binder and add in its data to the parent object
				exiModelBinder=new MobileDeviceKeyCountResponseTypeBinder();
				model.setMobileDeviceKeyCountResponse((MobileDeviceKeyCountResponseType)exiModelBinder.parse(exiChildContext));
			}
			//Require the end of the element
			ExiUtils.require(reader, 2, null, null);
			
			// The caller's context, not the child context, receives the outer wrapper; the child
			// binder returns its own object, which ends up only inside this wrapper.
			exiBindingContext.model=model;
			return model;
			
		} catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}

	}

}
