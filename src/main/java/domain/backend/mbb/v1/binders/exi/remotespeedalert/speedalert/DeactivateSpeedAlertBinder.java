/*
 * Reads a deactivate-speed-alert element body the same way the activate variant does. It scans
 * reader events from the current position and hands a deactivateSpeedAlertType start tag to
 * DeactivateSpeedAlertTypeBinder over the shared Reader. It stops at an end tag or end of
 * document, then checks the closing tag. No opening-tag check happens here;
 * MbbInternalDeactivateSpeedAlertBinder makes that check before calling in.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DeactivateSpeedAlertBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/speedAlert";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			DeactivateSpeedAlert model = new DeactivateSpeedAlert();
			// 2 = end tag, 9 = end of document
			boolean consumed = reader.eventType == 2 || reader.eventType == 9;
			while (!consumed) {
				switch (reader.eventType) {
				// An event of 0 aborts with BinderException before any model is returned or
				// stored.
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// DeactivateSpeedAlertTypeBinder checks its start tag against this name, so
					// the name must be set before the call.
					nextContext.name = reader.localName;
					if ("deactivateSpeedAlertType".equals(reader.localName)) {
						IModelBinder binder = new DeactivateSpeedAlertTypeBinder();
						DeactivateSpeedAlertType submodel = (DeactivateSpeedAlertType) binder.parse(nextContext);
						model.setDeactivateSpeedAlertType(submodel);
					}
					break;
				case 2:
					consumed = true;
					break;
				case 9:
					consumed = true;
					break;
				default:
				}
				// Stopping before reader.next() keeps the closing event current for the require
				// call below; otherwise the reader would move past it.
				if (consumed) {
					break;
				}
				reader.next();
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

}
