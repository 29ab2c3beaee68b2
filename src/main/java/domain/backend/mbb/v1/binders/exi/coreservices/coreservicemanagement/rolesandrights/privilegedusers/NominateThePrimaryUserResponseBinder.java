/*
 * Binds a NominateThePrimaryUserResponse around an optional VehicleUsers value. It requires the
 * opening element named by the caller's context and hands off to VehicleUsersBinder when that name
 * is vehicleUsers, and then requires an end element. The result is returned and also stored on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class NominateThePrimaryUserResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            
            // The child context reuses this reader and starts with the caller's element name, so
            // VehicleUsersBinder requires that same element name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            NominateThePrimaryUserResponse model = new NominateThePrimaryUserResponse();

            // The test uses the name passed in by the caller, not a newly read event. Any other
            // name leaves vehicleUsers unset on the response.
            if("vehicleUsers".equals(context.name))
            {
                IModelBinder binder = new VehicleUsersBinder();
                VehicleUsers child = (VehicleUsers)binder.parse(nextContext);
                model.setVehicleUsers(child);

            } // vehicleUsers

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        }
        catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            // Number and I/O failures are logged and wrapped in BinderException, which keeps the
            // original message and cause.
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
