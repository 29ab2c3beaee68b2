/*
 * Binds the wrapper element of a local service state list request from an EXI event stream into a
 * LocalServiceStateListRequest model. parse checks the opening start element and, when the context
 * name matches, hands the element's content to LocalServiceStateListRequestTypeBinder. It then
 * requires the closing end element, stores the result as the parent context's model and returns
 * it. Both binders read from the same reader, so the child binder consumes events from the same
 * stream position.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class LocalServiceStateListRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext parentBindingContext) throws BinderException {
		try {
			ExiBindingContext currentBindingContext = (ExiBindingContext) parentBindingContext;
			Reader reader = currentBindingContext.reader;
			// The child context shares the reader and keeps the current element name, but carries
			// the request type's own namespace for the inner binder.
			ExiBindingContext bindingContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/localServiceStateListRequest", currentBindingContext.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, currentBindingContext.name);
			
			LocalServiceStateListRequest localServiceStateListRequest = new LocalServiceStateListRequest();
			
			// The inner type is bound only when the context name is exactly this element name. For
			// any other name the returned model has no inner value set, and the end element is
			// required straight after the start element.
			if ( "localServiceStateListRequest".equals(currentBindingContext.name) ) {
// call new binder
IModelBinder _modelBinder = new LocalServiceStateListRequestTypeBinder();
Object _modelResult = _modelBinder.parse(bindingContext);
localServiceStateListRequest.setLocalServiceStateListRequest( (LocalServiceStateListRequestType)_modelResult );
			}
			
			// 2 = end element
			ExiUtils.require(reader, 2, null, null);
			currentBindingContext.model = localServiceStateListRequest;
			return localServiceStateListRequest;
		} catch (NumberFormatException e) {
			// Number and I/O failures are logged and rethrown as BinderException with the original
			// as cause. A BinderException thrown by the child binder is not caught here, so it
			// passes through unchanged.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
