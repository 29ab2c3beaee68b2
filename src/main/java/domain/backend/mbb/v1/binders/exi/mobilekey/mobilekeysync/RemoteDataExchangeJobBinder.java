/*
 * Decodes a RemoteDataExchangeJob wrapper from an EXI stream. The caller's ExiBindingContext
 * provides the Reader and the current element name. A child context on the same reader, with the
 * job's namespace string, is passed to RemoteDataExchangeJobTypeBinder when the element is named
 * remoteDataExchange. Opening and closing checks through ExiUtils.require surround that
 * delegation. The wrapper ends up both on the context and as the return value.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.mobilekeysync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeJob;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDataExchangeJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		RemoteDataExchangeJob model;
		ExiBindingContext exiBindingContext;
		ExiBindingContext exiChildContext;
		IModelBinder exiModelBinder;
		
		try {
			exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Look to see if there is a child model to bind
			exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteDataExchangeJob",
					exiBindingContext.name);

			// Require the start of the element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			model = new RemoteDataExchangeJob();
			// Get the appropriate child model binder and add in its data to the
			// parent object
			if ("remoteDataExchange".equals(exiBindingContext.name)) {
				// The trigger name is remoteDataExchange, not the wrapper's own type name. An
				// element called remoteDataExchangeJob would skip this branch and return an empty
				// wrapper.
				exiModelBinder = new RemoteDataExchangeJobTypeBinder();
				model.setRemoteDataExchange((RemoteDataExchangeJobType) exiModelBinder.parse(exiChildContext));
			}
			
			// Require the end of the element
			ExiUtils.require(reader, 2, null, null);
			
			// Setting the model on the passed-in context lets a parent binder that only holds the
			// context pick up this result after parse returns.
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
