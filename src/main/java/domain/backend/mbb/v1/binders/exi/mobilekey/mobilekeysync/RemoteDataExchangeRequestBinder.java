/*
 * Wraps an EXI-encoded remote data exchange request in a RemoteDataExchangeRequest object. parse
 * reads from the Reader held by the caller's context and first confirms the element opening. It
 * then hands a child context, built on the same reader with the request's namespace string, to
 * RemoteDataExchangeRequestTypeBinder. Finally it confirms the element closing and records the
 * model on the caller's context. Failures of number parsing or I/O become BinderException after
 * being logged.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeRequest;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDataExchangeRequestBinder implements IModelBinder{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		RemoteDataExchangeRequest model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteDataExchangeRequest",
					exiBindingContext.name);
			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model = new RemoteDataExchangeRequest();

			// The branch compares against the element name fixed in the caller's context before
			// parse began. Nothing read from the stream changes which branch is taken.
			if ("remoteDataExchangeRequest".equals(exiBindingContext.name)) {
				// Get the appropriate child model binder and add in its data to
				// the parent object
				exiModelBinder = new RemoteDataExchangeRequestTypeBinder();
				model.setRemoteDataExchangeRequest(
						(RemoteDataExchangeRequestType) exiModelBinder.parse(exiChildContext));
			}

			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;

		} catch (NumberFormatException nfe) {
			// Logging happens before wrapping, so every failure is recorded once here even if the
			// caller later swallows the BinderException.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}
}
