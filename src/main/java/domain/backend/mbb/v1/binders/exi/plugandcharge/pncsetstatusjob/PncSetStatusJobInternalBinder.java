/*
 * Wraps a status-job element in PncSetStatusJobInternal. When the caller's context name is
 * pncSetStatusJob, PncSetStatusJobTypeBinder parses the content through a child context that
 * shares the reader, and the result is set on the wrapper. For any other name the wrapper is
 * returned empty. Event type 1 is required first and event type 2 last, the model is stored on the
 * caller's context, and number-format and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncSetStatusJobInternalBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext)bindingContext;

			Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/pncSetStatusJob", context.name);
			ExiUtils.require(reader, 1, null, context.name);

			PncSetStatusJobInternal model = new PncSetStatusJobInternal();
			Object child;

			// Because the caller's name is compared, a call made under any other name skips the
			// nested binder and goes straight to the end check.
			if ("pncSetStatusJob".equals(context.name))
			{
				IModelBinder binder = new PncSetStatusJobTypeBinder();
				child = binder.parse(nextContext);
				model.setPncSetStatusJob((PncSetStatusJobType) child);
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
		}
	}
}
