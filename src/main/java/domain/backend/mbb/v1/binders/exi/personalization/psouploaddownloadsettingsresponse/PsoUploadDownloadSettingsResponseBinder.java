/*
 * Binds the top-level psoUploadDownloadSettingsResponse element from an EXI reader into a
 * PsoUploadDownloadSettingsResponse wrapper. It checks the opening element against the caller's
 * context name and passes the element's content to PsoUploadDownloadSettingsResponseTypeBinder
 * over the same reader. It then checks for the closing element, and the result is both returned
 * and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponse;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PsoUploadDownloadSettingsResponseBinder implements IModelBinder {
		public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)context;
			Reader reader = bindingContext.reader;
			// The child context shares this reader and carries the same element name, so the type
			// binder's own start check targets the same element.
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/psoUploadDownloadSettingsResponse", bindingContext.name);
			// 1 = start element event
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PsoUploadDownloadSettingsResponse model = new PsoUploadDownloadSettingsResponse();
			// For any other context name no nested binding runs, and the wrapper is returned
			// without its inner value; the end check still applies.
			if ("psoUploadDownloadSettingsResponse".equals(bindingContext.name)) {
				IModelBinder binder = new PsoUploadDownloadSettingsResponseTypeBinder();
				Object element = binder.parse(newContext);
				model.setPsoUploadDownloadSettingsResponse((PsoUploadDownloadSettingsResponseType)element);
			}
			// 2 = end element event
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = model;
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
