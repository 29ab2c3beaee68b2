/*
 * Binds a DeviceRegisteredResponse from an EXI event stream. parse requires a start element named
 * ctx.name and creates the model. When that name is "certificateVkms", it passes a child context
 * to CertificateVkmsTypeBinder; that context uses the same reader and the client-certificates
 * namespace. The resulting CertificateVkmsType becomes the model's certificateVkms. parse then
 * requires an end element and records the model in ctx.model before returning it.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeviceRegisteredResponseBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext ctx1) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) ctx1;
			Reader reader = ctx.reader;
			// The child context inherits the parent's element name, so the nested binder expects
			// the same "certificateVkms" start element.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
			Object child = null;
			DeviceRegisteredResponse model = null;

			ExiUtils.require(reader, 1, null, ctx.name); // start of element

			model = new DeviceRegisteredResponse();

			// With any other element name the certificateVkms field stays unset, and an empty
			// response is returned.
			if ("certificateVkms".equals(ctx.name)) {
				child = new CertificateVkmsTypeBinder().parse(childContext);
				model.setCertificateVkms((CertificateVkmsType) child);
			}

			ExiUtils.require(reader, 2, null, null); // end of element

			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Both number-format and I/O failures are logged under this class name and rethrown as
			// BinderException with the cause attached.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
