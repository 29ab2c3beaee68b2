/*
 * Turns an EXI stream into a CoreServiceTelephonyRequest. It requires the opening event and, if
 * the caller's element name matches, lets CoreServiceTelefonyRequestTypeBinder consume the nested
 * content through a child context sharing the reader. It then requires the closing event and
 * stores the model on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CoreServiceTelephonyRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CoreServiceTelephonyRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;

			// The child context carries the voice namespace and the caller's name. The child
			// binder writes its own result into this context's model field, not the caller's.
			ExiBindingContext childContext = new ExiBindingContext(reader,
					null, "http://www.vendor.example/mbb/coreServiceVoice",
					exiBindingContext.name);

			// 1: start element
			ExiUtils.require(reader, 1, null,
					exiBindingContext.name);

			CoreServiceTelephonyRequest model = new CoreServiceTelephonyRequest();
			IModelBinder binder = null;

			// For a non-matching name nothing is delegated and the request keeps no request type.
			if ("coreServiceTelefonyRequestType"
					.equals(exiBindingContext.name)) {
				binder = new CoreServiceTelefonyRequestTypeBinder();
				Object child = binder.parse(childContext);
				model.setCoreServiceTelefonyRequestType((CoreServiceTelefonyRequestType) child);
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
