/*
 * Produces a RemoteDataExchangeResponse from one EXI element, reading everything through the
 * Reader shared with the caller. The child context and the parent context point at the same
 * reader. That is why the child binder, RemoteDataExchangeResponseTypeBinder, must run between the
 * opening and closing require calls and not before or after them. A non-matching element name
 * yields a wrapper with no child set. The model is saved on the caller's context before it is
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResponse;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDataExchangeResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		RemoteDataExchangeResponse model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;

		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteDataExchangeResponse",
					exiBindingContext.name);

			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model = new RemoteDataExchangeResponse();
			// Get the appropriate child model binder and add in its data to the
			// parent object
			if ("remoteDataExchangeResponse".equals(exiBindingContext.name)) {
				// A new RemoteDataExchangeResponseTypeBinder is built each time, since binders
				// hold no state between calls that this code depends on.
				exiModelBinder = new RemoteDataExchangeResponseTypeBinder();
				model.setRemoteDataExchangeResponse(
						(RemoteDataExchangeResponseType) exiModelBinder.parse(exiChildContext));
			}
			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);

			// This assignment only happens on the success path. Any exception leaves the context's
			// model field as it was before the call.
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
