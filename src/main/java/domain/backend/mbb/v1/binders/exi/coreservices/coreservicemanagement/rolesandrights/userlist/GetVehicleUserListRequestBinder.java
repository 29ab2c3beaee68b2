/*
 * Binds an empty request element from an EXI event stream. The reader is required to sit on event
 * type 1 for the context's element name, is advanced exactly one event, and must then be on event
 * type 2, so no attributes, text or children are read. The resulting model carries no data and is
 * both stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetVehicleUserListRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userList", bContext.name);
			ExiUtils.require(reader, 1, null, bContext.name );
			// There is only a single advance, so any attribute, text or child between the opening
			// and closing events leaves the reader on something other than type 2 at the second
			// require.
			reader.next();
			final GetVehicleUserListRequest model = new GetVehicleUserListRequest();
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each number, I/O or decoder failure is logged under this class name and rethrown as
			// a BinderException that keeps the original message and cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
