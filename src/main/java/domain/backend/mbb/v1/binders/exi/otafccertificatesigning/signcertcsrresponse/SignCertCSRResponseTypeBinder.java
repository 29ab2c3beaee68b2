/*
 * Binds an element into a SignCertCSRResponseType whose two fields come from Base64 values read
 * from the events after the start check. The loop sends each event 3 to handleAttribute, throws on
 * event 0 and stops at event 2 or 9; child start events only update nextContext.name. Afterwards
 * the end element is required and the model is also stored on context.model.
 */
package domain.backend.mbb.v1.binders.exi.otafccertificatesigning.signcertcsrresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SignCertCSRResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/signCertCSRResponse", context.name);
			ExiUtils.require(reader, 1, null, context.name);

			SignCertCSRResponseType model = new SignCertCSRResponseType();

			// read child events
			boolean done = false;
			// Skips the loop when the reader already stands on event 2 or 9 after the start check.
			if (reader.eventType == 2 || reader.eventType == 9) {
				done = true; // no child elements
			}
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					nextContext.name = reader.localName;
					break;

				case 3:
					// The event's local name picks the field and its value is Base64 text decoded
					// into bytes.
					handleAttribute(reader, model);
					break;

				case 2:
					done = true;
					break;

				case 9:
					done = true;
					break;

				default:
					break;
				}
				// Leaves the loop without another reader.next(), so the end check sees the closing
				// event.
				if (done) break;
			}
			ExiUtils.require(reader, 2, null, null);

			context.model = model;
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

	/**
	 * Only two case-sensitive names are bound; other names are ignored, and a repeated name
	 * overwrites the earlier value.
	 */
	private void handleAttribute(Reader reader, SignCertCSRResponseType model) throws EFXException, IOException {
		if ("Certificate".equals(reader.localName)) {
			model.setCertificate(Base64.decode(reader.value));
		} else if ("Challenge".equals(reader.localName)) {
			model.setChallenge(Base64.decode(reader.value));
		}
	}

}
