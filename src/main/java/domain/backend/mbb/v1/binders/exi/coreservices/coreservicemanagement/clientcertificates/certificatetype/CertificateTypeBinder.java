/*
 * Binds a CertificateType by walking reader events until its element closes. After the opening
 * start element is required, parse loops on reader.next(). Attribute events go to handleAttribute,
 * which sets model fields. Each nested "service" start element is bound by ServiceTypeBinder on
 * the same reader and appended to the model's service list. The loop stops on an end-element or
 * end-of-document event; then the end element is required and the model is stored in ctx.model and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CertificateTypeBinder implements IModelBinder {

	@Override
	public Object parse(final BindingContext ctx1) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) ctx1;
			Reader reader = ctx.reader;
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", ctx.name);
			Object child = null;
			CertificateType model = null;

			ExiUtils.require(reader, 1, null, ctx.name); // start of element

			model = new CertificateType();

			// event codes: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end of document
			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				// Event codes other than 0, 1, 2, 3 and 9 match no case, so the loop simply reads
				// the next event.
				switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 1: {
						// The child context is renamed to each new start element, so
						// ServiceTypeBinder sees "service" as its expected name.
						childContext.name = reader.localName;
						if ("service".equals(reader.localName)) {
							child = new ServiceTypeBinder().parse(childContext);
							// The list is created lazily on the first service child, so a
							// certificate with no service elements keeps getService() null.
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

	private void handleAttribute(Reader reader, CertificateType model) throws EFXException, IOException {
		String attrName = reader.localName;
		// certificate, challenge, MSISDN and SMSKey values are Base64-decoded before being set;
		// attribute names not listed here are ignored.
		if ("certificate".equals(attrName)) {
			model.setCertificate(Base64.decode(reader.value));
		} else if ("challenge".equals(attrName)) {
			model.setChallenge(Base64.decode(reader.value));
		} else if ("MSISDN".equals(attrName)) {
			model.setMSISDN(Base64.decode(reader.value));
		} else if ("protocolDeviceId".equals(attrName)) {
			// protocolDeviceId must be decimal text: a value such as "12a" makes Long.parseLong
			// throw NumberFormatException, which parse logs and rethrows as BinderException.
			model.setProtocolDeviceId(Long.parseLong(reader.value));
		} else if ("SMSKey".equals(attrName)) {
			model.setSMSKey(Base64.decode(reader.value));
		}
	}

}
