/*
 * Builds an empty MobileKeyCountRequest from an EXI element that carries no data this code keeps.
 * parse checks the opening of the element, steps the reader forward once, then checks the closing.
 * The model is created only after the start has been accepted, and it is stored on the context and
 * returned. Decoder, number and I/O errors are each logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileKeyCountRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MobileKeyCountRequestBinder implements IModelBinder{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		MobileKeyCountRequest model;
		ExiBindingContext exiBindingContext;
		
		try {
			exiBindingContext=(ExiBindingContext)bindingContext;
			Reader reader = exiBindingContext.reader;
			new ExiBindingContext(reader, null, "http://www.vw.com/mbb/mobileKeySync", exiBindingContext.name);

			//Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			// Advances the reader by one event without reading its value, so whatever sits between
			// the two require calls does not reach the model.
			reader.next();
			model=new MobileKeyCountRequest();
			
			//Require the end of the element
			ExiUtils.require(reader, 2, null, null);
			
			exiBindingContext.model=model;
			return model;
			
		} catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (EFXException ioe) {
			// Decoder errors of type EFXException get the same log-then-wrap treatment as the
			// number and I/O failures above.
			Log.e(this.getClass().getName(), "EXI decoder error", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}
}
