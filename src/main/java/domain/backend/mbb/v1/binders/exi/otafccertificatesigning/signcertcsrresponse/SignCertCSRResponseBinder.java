package domain.backend.mbb.v1.binders.exi.otafccertificatesigning.signcertcsrresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponse;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the outer CSR signing response and hands the signCertCSRResponse element to
 * SignCertCSRResponseTypeBinder.
 */
public class SignCertCSRResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			//Check the incoming bindingContext object and cast it.
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			//Compose next bindingContext object, the namespace is given as the third argument.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/signCertCSRResponse", context.name);
			//Check for the start element (event 1)
			ExiUtils.require(reader, 1, null, context.name);
			//Then allocate the model
			SignCertCSRResponse model = new SignCertCSRResponse();

			// The child binder shares the reader and re-checks the same start element; other names
			// leave the child null.
			if ("signCertCSRResponse".equals(context.name)) {
				IModelBinder binder = new SignCertCSRResponseTypeBinder();
				//actually parse new object
				Object child = binder.parse(nextContext);
				model.setSignCertCSRResponse((SignCertCSRResponseType) child);
			}

			//check whether we have achieved the end element (event 2) of this complex Element.
			ExiUtils.require(reader, 2, null, null);

			// Storing on the context lets callers that only keep the context read the result.
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
