/*
 * Reads one element from an EXI event stream into a MobileDeviceKeyCountJob wrapper. parse casts
 * the generic context to ExiBindingContext and builds a child context on the same Reader, carrying
 * the current element name and this job's namespace string. It then brackets the element with two
 * ExiUtils.require calls. Between them, an element named mobileDeviceKeyCount is passed to
 * MobileDeviceKeyCountJobTypeBinder. The finished wrapper is stored on the caller's context and
 * also returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileDeviceKeyCountJobBinder implements IModelBinder{
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		MobileDeviceKeyCountJob model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext=(ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			//Look to see if there is a child model to bind
			exiChildContext=new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileDeviceKeyCountJob", exiBindingContext.name);

			//Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model=new MobileDeviceKeyCountJob();
			
			// Any other element name skips the child binder, so the wrapper gets no setter call
			// and the reader goes straight to the closing require.
			if("mobileDeviceKeyCount".equals(exiBindingContext.name)){
				
				//Get the appropriate child model binder and add in its data to the parent object
				exiModelBinder=new MobileDeviceKeyCountJobTypeBinder();
				model.setMobileDeviceKeyCount((MobileDeviceKeyCountJobType)exiModelBinder.parse(exiChildContext));
			}
			
			//Require the end of the element
			ExiUtils.require(reader, 2, null, null);
			
			exiBindingContext.model=model;
			return model;
			
		} catch (NumberFormatException nfe){
			// Number and I/O failures are logged under this class's name and rethrown as
			// BinderException with the cause kept. Other runtime exceptions, such as a failed
			// context cast, pass through unwrapped.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}

	}

}
