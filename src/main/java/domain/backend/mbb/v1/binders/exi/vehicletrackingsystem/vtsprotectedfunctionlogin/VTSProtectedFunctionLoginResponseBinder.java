/*
 * Binds an EXI-encoded login response into a VTSProtectedFunctionLoginResponse model. parse checks
 * the opening element named by the caller's context. When that name is vtsProtectedFunctionLogin,
 * it hands the same reader to a SimpleTypeBinder, Base64-decodes the returned text and stores it
 * on the model. Finally it checks the closing element. This binder and the child binder share one
 * reader position, so the child must run between the two require calls.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprotectedfunctionlogin;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponse;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VTSProtectedFunctionLoginResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try{
			ExiBindingContext bctx = (ExiBindingContext)ctx;
			Reader reader = bctx.reader;
			ExiBindingContext newCtx;
			IModelBinder binder;
			// The child context shares this reader and carries the same element name, so
			// SimpleTypeBinder continues from wherever the start check leaves the stream.
			newCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsImmobilizer", bctx.name);
			
			ExiUtils.require(reader, 1, null, bctx.name); // Start root Element (EV_START)
			
			VTSProtectedFunctionLoginResponse model = new VTSProtectedFunctionLoginResponse();

			// the login payload is transported Base64 encoded
			if("vtsProtectedFunctionLogin".equals(bctx.name)){
				binder = new SimpleTypeBinder();
				Object childModel = binder.parse(newCtx);
				// The cast requires the child result to be a String. For any other element name
				// this block is skipped, and a model with no login value is returned.
				model.setVtsProtectedFunctionLogin(Base64.decode((String)childModel));
			}
			
			
			ExiUtils.require(reader, 2, null, null); // End root element (EV_END_ELEMENT); 
			
			// The model is stored on the caller's context as well as returned, so callers can take
			// it from either place.
			bctx.model = model;
			return model;
		}catch (NumberFormatException nfe){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		}catch(IOException ioe){
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}		
	}
}
