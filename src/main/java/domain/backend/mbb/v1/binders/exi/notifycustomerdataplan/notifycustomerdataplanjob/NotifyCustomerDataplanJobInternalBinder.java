/*
 * Binds the outer notify customer dataplan wrapper. It requires the start element named by the
 * caller's context, and when that name matches it passes the same reader to
 * NotifyCustomerDataplanJobTypeBinder. After the child returns, it requires an end element and
 * stores the wrapper on the caller's context as well as returning it.
 */
package domain.backend.mbb.v1.binders.exi.notifycustomerdataplan.notifycustomerdataplanjob;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternal;
import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a wrapper element whose only child, when the current element name is
 * "notifyCustomerDataplanJob", is read into the job type; any other name yields an empty wrapper.
 */
public class NotifyCustomerDataplanJobInternalBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;

			// -- Context for the child element
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/notifyCustomerDataplanJob", context.name);

			// -- Start reading
			ExiUtils.require(reader, 1, null, context.name);

			NotifyCustomerDataplanJobInternal model = new NotifyCustomerDataplanJobInternal();

			// Compares the name in the context, not the reader's current local name, so the
			// decision rests on what the caller passed in.
			if ("notifyCustomerDataplanJob".equals(context.name)) {
				IModelBinder binder = new NotifyCustomerDataplanJobTypeBinder();
				Object child = binder.parse(nextContext);
				model.setNotifyCustomerDataplanJob((NotifyCustomerDataplanJobType) child);
			}

			// -- Finished reading
			ExiUtils.require(reader, 2, null, null);

			// The wrapper, not the nested job, is the model left on the caller's context.
			context.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
