/*
 * Binds a CallAbortedByUserRequest from an EXI stream. It requires the opening event for the
 * caller's element name and, when that name matches, delegates the nested type to
 * CallAbortedByUserTypeBinder. It then requires the closing event and records the model on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByUserRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CallAbortedByUserRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;

			// Same reader, so the child binder advances the shared stream position. The name is
			// copied from the caller so the child's own opening check sees the same element name.
			ExiBindingContext childContext = new ExiBindingContext(reader,
					null, "http://www.vendor.example/mbb/coreServiceVoice",
					exiBindingContext.name);

			// 1: start element
			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			CallAbortedByUserRequest model = new CallAbortedByUserRequest();
			IModelBinder binder = null;

			// Only the caller's name decides here. No event is read before the delegation, so the
			// child binder starts from the position the opening check left.
			if ("callAbortedByUserType".equals(exiBindingContext.name)) {
				binder = new CallAbortedByUserTypeBinder();
				Object child = binder.parse(childContext);
				model.setCallAbortedByUserType((CallAbortedByUserType) child);
			}

			// 2: end element
			ExiUtils.require(reader, 2, null, null);

			// Callers can pick the result up either from the return value or from the context's
			// model field.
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
