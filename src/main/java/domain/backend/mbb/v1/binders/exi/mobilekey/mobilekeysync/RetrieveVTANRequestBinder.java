/*
 * Converts one EXI element into a RetrieveVTANRequest wrapper. The Reader from the caller's
 * context is shared with a child context that carries this request's namespace string and the
 * current element name. Between the two ExiUtils.require calls, RetrieveVTANRequestTypeBinder
 * fills the wrapper's single child, but only when the element is named retrieveVTANRequest. The
 * wrapper is placed on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.retrievevtanrequest.RetrieveVTANRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANRequest;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RetrieveVTANRequestBinder implements IModelBinder{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		RetrieveVTANRequest model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/retrieveVTANRequest",
					exiBindingContext.name);
			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model = new RetrieveVTANRequest();

			// The name check is case-sensitive. For example, retrieveVtanRequest would not match,
			// and the wrapper would be returned without a child.
			if ("retrieveVTANRequest".equals(exiBindingContext.name)) {
				// Get the appropriate child model binder and add in its data to
				// the parent object
				exiModelBinder = new RetrieveVTANRequestTypeBinder();
				model.setRetrieveVTANRequest(
						(RetrieveVTANRequestType) exiModelBinder.parse(exiChildContext));
			}
			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;

		} catch (NumberFormatException nfe) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			// The IOException message becomes the BinderException message and the exception
			// becomes its cause, so callers see both the text and the original stack.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}
}
