/*
 * Builds a DeactivateSpeedAlertType from one element. After the opening-tag check, parse steps
 * through events and passes attribute events to handleAttribute, which reads only speedAlertId;
 * nested elements are not bound to any field. The scan stops at an end tag or end of document,
 * after which the closing tag is checked and the model is returned and stored on the context.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateSpeedAlertTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/speedAlert";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			ExiUtils.require(reader, 1, null, context.name);
			DeactivateSpeedAlertType model = new DeactivateSpeedAlertType();
			// 2 = end tag, 9 = end of document
			boolean consumed = reader.eventType == 2 || reader.eventType == 9;
			// Advancing first steps past the current event, so the first event examined is the one
			// after it.
			while (!consumed) {
				reader.next();
				switch (reader.eventType) {
				case 3:
					handleAttribute(reader, model);
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					break;
				case 2:
					consumed = true;
					break;
				case 9:
					consumed = true;
					break;
				default:
				}
				// Leaving the loop here, without another reader.next(), keeps the closing event
				// current for the require call below.
				if (consumed) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI decoder error", efxe);
			throw new BinderException(efxe.getMessage(), efxe);
		}
	}

	/**
	 * Only speedAlertId is mapped: "42" becomes 42L, while "x1" throws NumberFormatException,
	 * which parse logs and rethrows as BinderException. Other attribute names are ignored.
	 */
	private void handleAttribute(Reader reader, DeactivateSpeedAlertType model) throws EFXException, IOException {
		String attributeName = reader.localName;
		if ("speedAlertId".equals(attributeName)) {
			model.setSpeedAlertId(Long.parseLong(reader.value));
		}
	}

}
