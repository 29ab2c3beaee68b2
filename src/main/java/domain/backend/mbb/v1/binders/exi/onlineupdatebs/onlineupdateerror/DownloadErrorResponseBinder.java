/*
 * Binds a download error response from the shared EXI Reader. It runs an event-1 check against the
 * context's element name and builds a DownloadErrorResponse. When that name is "error", it hands
 * the same reader position to DownloadErrorResponseTypeBinder to fill the error field. After an
 * event-2 check, the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdateerror;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DownloadErrorResponseBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			
			Reader reader = context.reader;
			
			//create context for next object to parse (if any)
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateError", context.name);
			
			ExiUtils.require(reader, 1, null, context.name);

			//create our model object
			DownloadErrorResponse model = new DownloadErrorResponse();
			
			//the error element itself is bound by the type binder, using the same element name
			if ("error".equals(context.name)) { 
				IModelBinder binder = new DownloadErrorResponseTypeBinder();
				Object n = binder.parse(nextContext);
				model.setError((DownloadErrorResponseType)n);
			}
			
			// For any name other than "error" the error field stays unset and only the two require
			// checks run.
			ExiUtils.require(reader, 2, null, null);
			
			context.model = model;
			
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
