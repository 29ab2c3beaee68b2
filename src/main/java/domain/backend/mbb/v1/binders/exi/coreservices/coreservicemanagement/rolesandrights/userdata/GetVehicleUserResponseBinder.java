/*
 * Builds a GetVehicleUserResponse from the reader. When the context names the element "user", it
 * hands that element to UserTypeBinder and stores the UserType that comes back. A child context on
 * the same reader and namespace is made before the opening check, so the nested binder reads from
 * the position this binder has reached. The result goes into ctx.model and is also returned, and
 * I/O and number-format failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetVehicleUserResponseBinder implements IModelBinder {

    public GetVehicleUserResponseBinder() { // NO PMD
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            ExiBindingContext chCtx;

            chCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userData", ctx.name);
            // 1 = start element
            ExiUtils.require(reader, 1, null, ctx.name);

            GetVehicleUserResponse model = new GetVehicleUserResponse();

            // Child elements
            if ("user".equals(ctx.name)) {
                IModelBinder userBinder = new UserTypeBinder();
                Object chObj = userBinder.parse(chCtx);
                model.setUser((UserType) chObj);
            }

            // 2 = end element
            ExiUtils.require(reader, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException nfx) {
            Log.e(this.getClass().getName(),
                    "Error while trying to parse string into a number", nfx);
            throw new BinderException(nfx.getMessage(), nfx);
        } catch (IOException iox) {
            Log.e(this.getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
        }
    }

}
