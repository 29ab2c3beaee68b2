/*
 * Builds a CallAbortedByNetworkErrorRequest from the EXI events of the reader held in the caller's
 * ExiBindingContext. It passes the opening event to ExiUtils.require first. When the context's own
 * name matches, it hands the same reader to CallAbortedByNetworkErrorTypeBinder through a child
 * context. It then requires the end event and stores the finished model back on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallAbortedByNetworkErrorRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;

			// The child context shares this reader, so events the child binder consumes are gone
			// before the end-element check. It starts with the caller's element name under the
			// voice namespace.
			ExiBindingContext childContext = new ExiBindingContext(reader,
					null, "http://www.vendor.example/mbb/coreServiceVoice",
					exiBindingContext.name);

			// 1: start element
			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			CallAbortedByNetworkErrorRequest model = new CallAbortedByNetworkErrorRequest();
			IModelBinder binder = null;

			// The test uses the name this binder was called with, not a freshly read element. Any
			// other name leaves the request without its type, and the end element is required
			// straight away.
			if ("callAbortedByNetworkErrorType"
					.equals(exiBindingContext.name)) {
				binder = new CallAbortedByNetworkErrorTypeBinder();
				Object child = binder.parse(childContext);
				model.setCallAbortedByNetworkErrorType((CallAbortedByNetworkErrorType) child);
			}

			// 2: end element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
