/*
 * Binds a user-list response by delegation. After requiring event type 1 for the context's name,
 * it hands the same reader to UserListTypeBinder when that name is "userList" and stores the
 * result as the response's userList. The reader is not advanced before delegating, so the child
 * starts on the same opening event. Afterwards event type 2 is required, and the model is placed
 * in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetVehicleUserListResponseBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userList", bContext.name);
			ExiUtils.require(reader, 1, null, bContext.name );
			final GetVehicleUserListResponse model = new GetVehicleUserListResponse();
			{
				// Any other element name leaves userList unset, but the trailing require still
				// runs.
				if ("userList".equals(bContext.name) ) {
					IModelBinder binder = new UserListTypeBinder();
					// The child context wraps the same reader, so everything the child reads also
					// moves this binder's position.
					Object child = binder.parse( context );
					model.setUserList( (UserListType)child );
				} 
				 
			} 
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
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
