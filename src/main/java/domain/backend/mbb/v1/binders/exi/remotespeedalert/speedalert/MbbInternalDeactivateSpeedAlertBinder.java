/*
 * Wraps a deactivate-speed-alert request the same way as the activate wrapper. parse checks the
 * opening tag against the caller's name, uses DeactivateSpeedAlertBinder for the body when that
 * name is deactivateSpeedAlert, and checks the closing tag. The model is then returned and stored
 * on the context.
 */
package domain.backend.mbb.v1.binders.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlert;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalDeactivateSpeedAlertBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String nextNamespace = "http://www.vendor.example/mbb/speedAlert";
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The nested context keeps this element's name and the reader, differing only in
			// namespace; DeactivateSpeedAlertBinder replaces the name as it meets child start
			// tags.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, nextNamespace, context.name);
			// 1 = start tag
			ExiUtils.require(reader, 1, null, context.name);
			MbbInternalDeactivateSpeedAlert model = new MbbInternalDeactivateSpeedAlert();
			if ("deactivateSpeedAlert".equals(context.name)) {
				IModelBinder binder = new DeactivateSpeedAlertBinder();
				DeactivateSpeedAlert submodel = (DeactivateSpeedAlert) binder.parse(nextContext);
				model.setDeactivateSpeedAlert(submodel);
			}
			// 2 = end tag
			ExiUtils.require(reader, 2, null, null);
			// Storing the model on the context lets a caller read it from the context as well as
			// from the return value.
			context.model = model;
			return model;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
	}

}
