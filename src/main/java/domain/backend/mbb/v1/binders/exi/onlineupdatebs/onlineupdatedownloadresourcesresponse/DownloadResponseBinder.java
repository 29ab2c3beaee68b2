/*
 * Binds the outer element of a download-resources response into a DownloadResponse and hands the
 * only child it knows to OnlineUpdateDownloadResponseTypeBinder. Both binders read from the same
 * Reader in the context, so the inner binder has to consume the child's events before this binder
 * checks for the closing end element.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DownloadResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {

		try {
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context shares the reader and keeps the current element name, so the
			// nested binder runs its own start-element check against that same name.
			ExiBindingContext childContext = new ExiBindingContext(
					exiContext.reader,
					null,
					"http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse",
					exiContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null,
					exiContext.name);

			DownloadResponse DownloadResponse = new DownloadResponse();

			// Any other element name leaves downloadResources unset, and parsing goes straight to
			// the end-element check.
			if("downloadResources".equals(exiContext.name)) {
				IModelBinder binder = new OnlineUpdateDownloadResponseTypeBinder();
				OnlineUpdateDownloadResponseType OnlineUpdateDownloadResponseType = (OnlineUpdateDownloadResponseType)binder.parse(childContext);
				DownloadResponse.setDownloadResources(OnlineUpdateDownloadResponseType);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// The result is stored on the caller's context as well as returned.
			exiContext.model = DownloadResponse;

			return DownloadResponse;
		} catch(NumberFormatException e) {
			// Only number-format and I/O failures are caught here; each one is logged and rethrown
			// as BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
