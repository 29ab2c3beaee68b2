/*
 * Binds a GetSubscriptionResponse whose only content is a userList. After checking the opening
 * element against the caller's context name, it passes the same reader and name to
 * UserListTypeBinder and then checks for the closing element. The model is returned and also
 * stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouserlist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionResponse;
import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetSubscriptionResponseBinder implements IModelBinder {
		public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)context;
			Reader reader = bindingContext.reader;
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/psoUserList", bindingContext.name);
			ExiUtils.require(reader, 1, null, bindingContext.name);
			GetSubscriptionResponse model = new GetSubscriptionResponse();
			// The nested list is bound only when the context name is userList; otherwise the
			// response is returned with no user list set.
			if ("userList".equals(bindingContext.name)) {
				IModelBinder binder = new UserListTypeBinder();
				Object element = binder.parse(newContext);
				model.setUserList((UserListType)element);
			}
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
