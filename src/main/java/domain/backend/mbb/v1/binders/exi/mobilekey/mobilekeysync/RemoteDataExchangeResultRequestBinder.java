/*
 * Binds a RemoteDataExchangeResultRequest wrapper from an EXI stream. It follows the same steps as
 * the sibling binders: cast the context, build a child context on the shared Reader with this
 * type's namespace string, require the opening, optionally delegate, then require the closing.
 * Delegation goes to RemoteDataExchangeResultRequestTypeBinder and happens only for an element
 * named remoteDataExchangeResultRequest. The result is returned and also stored on the caller's
 * context. Number and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResultRequest;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDataExchangeResultRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		RemoteDataExchangeResultRequest model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteDataExchangeResultRequest",
					exiBindingContext.name);
			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);

			// The wrapper is created only after the opening require succeeds, so a stream that
			// fails that check never produces a model.
			model = new RemoteDataExchangeResultRequest();
			// Get the appropriate child model binder and add in its data to the
			// parent object
			if ("remoteDataExchangeResultRequest".equals(exiBindingContext.name)) {
				// The child binder receives the child context, which carries the child namespace
				// string, rather than the parent context. As a result, the model it produces is
				// not written onto the parent context.
				exiModelBinder = new RemoteDataExchangeResultRequestTypeBinder();
				model.setRemoteDataExchangeResultRequest(
						(RemoteDataExchangeResultRequestType) exiModelBinder.parse(exiChildContext));
			}

			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;

		} catch (NumberFormatException nfe) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}
}
