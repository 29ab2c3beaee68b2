/*
 * Binds a RegisterAndPairingResponse from an EXI event stream. parse requires a start element
 * named ctx.name and creates the model. When that name is "certificate", it hands a child context
 * to CertificateTypeBinder; that context shares the same reader and uses the client-certificates
 * namespace. The returned CertificateType becomes the model's certificate. Finally parse requires
 * an end element and stores the model in ctx.model as well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificate;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RegisterAndPairingResponseBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext ctx1) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) ctx1;
			Reader reader = ctx.reader;
			// The child context carries the parent's element name, so the nested binder checks for
			// the same "certificate" start element that this method just tested.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
			Object child = null;
			RegisterAndPairingResponse model = null;

			ExiUtils.require(reader, 1, null, ctx.name); // start of element

			model = new RegisterAndPairingResponse();

			// For any element name other than "certificate", the certificate stays unset and an
			// empty response is returned.
			if ("certificate".equals(ctx.name)) {
				child = new CertificateTypeBinder().parse(childContext);
				model.setCertificate((CertificateType) child);
			}

			ExiUtils.require(reader, 2, null, null); // end of element

			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number and I/O failures are logged and then wrapped in BinderException, with the
			// original exception kept as the cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
