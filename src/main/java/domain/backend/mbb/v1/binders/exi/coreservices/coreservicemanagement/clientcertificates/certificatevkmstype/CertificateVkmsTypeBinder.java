/*
 * Binds a CertificateVkmsType by stepping through reader events until its element closes. After
 * the opening start element is required, each attribute event is passed to handleAttribute. Each
 * nested "service" start element is bound by ServiceTypeBinder on the shared reader and appended
 * to the service list. An end-element or end-of-document event ends the loop; the end element is
 * then required and the model is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CertificateVkmsTypeBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext ctx1) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) ctx1;
			Reader reader = ctx.reader;
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
			Object child = null;
			CertificateVkmsType model = null;

			ExiUtils.require(reader, 1, null, ctx.name); // start of element

			model = new CertificateVkmsType();

			// event codes: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end of document
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				// Unlisted event codes fall through the switch without effect, and the next
				// iteration advances the reader again.
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 1: {
						// Renaming the shared child context to the current element lets
						// ServiceTypeBinder check for "service".
						childContext.name = reader.localName;
						if ("service".equals(reader.localName)) {
							child = new ServiceTypeBinder().parse(childContext);
							// The service list is only created when the first service arrives, so
							// without service children getService() remains null.
							if (model.getService() == null) {
								model.setService(new ArrayList<ServiceType>());
							}
							model.getService().add((ServiceType) child);
							break;
						}
						break;
					}
					case 2: {
						done = true;
						break;
					}
					case 3: {
						handleAttribute(reader, model);
						break;
					}
					case 9: {
						done = true;
						break;
					}
				}
				if (done) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null); // end of element

			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(Reader reader, CertificateVkmsType model) throws EFXException, IOException {
		String attrName = reader.localName;
		// Both recognised attributes are Base64-decoded; any other attribute name leaves the model
		// unchanged.
		if ("certificate".equals(attrName)) {
			model.setCertificate(Base64.decode(reader.value));
		} else if ("MSISDN".equals(attrName)) {
			model.setMSISDN(Base64.decode(reader.value));
		}
	}

}
