/*
 * Reads an activate-speed-alert element body by scanning reader events from the current position
 * until an end tag or end of document. Any activateSpeedAlertType start tag goes to
 * ActivateSpeedAlertTypeBinder, which consumes that child through the shared Reader. Unlike the
 * wrapper binders, parse does not check an opening tag itself; it starts on whatever event the
 * reader already holds. A final end-tag check follows the scan, and the model is returned and
 * stored on the context.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ActivateSpeedAlertBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/speedAlert";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			ActivateSpeedAlert model = new ActivateSpeedAlert();
			// 2 = end tag, 9 = end of document
			boolean consumed = reader.eventType == 2 || reader.eventType == 9;
			while (!consumed) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The nested context takes the child's local name, so
					// ActivateSpeedAlertTypeBinder makes its own start-tag check against the
					// element actually seen.
					nextContext.name = reader.localName;
					if ("activateSpeedAlertType".equals(reader.localName)) {
						IModelBinder binder = new ActivateSpeedAlertTypeBinder();
						ActivateSpeedAlertType submodel = (ActivateSpeedAlertType) binder.parse(nextContext);
						model.setActivateSpeedAlertType(submodel);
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
				// Breaking here, before reader.next(), leaves the reader on the closing event that
				// the require call below checks.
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
