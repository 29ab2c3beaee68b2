/*
 * Binds a VehicleConfigurationRequest whose one part is a vehicle configuration, parsed by
 * VehicleConfigurationTypeBinder. The nested binder gets a second context built on the same
 * reader, so both binders move one shared cursor. This binder never advances the reader itself.
 * After the nested call, the reader is checked on a close event. The model is stored in the
 * caller's context and returned, and number and I/O errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatesync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.onlineupdate.vehicleconfiguration.VehicleConfigurationTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationRequest;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleConfigurationRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vehicleConfiguration", ctx.name);

            // event 1 opens the element, event 2 closes it
            ExiUtils.require(r, 1, null, ctx.name);
            VehicleConfigurationRequest model = new VehicleConfigurationRequest();

            // The test uses the name the caller was positioned on, not a newly read event. For any
            // other name nothing is parsed and the vehicle configuration stays unset.
            if ("vehicleConfiguration".equals(ctx.name)) {
                IModelBinder propertyBinder = new VehicleConfigurationTypeBinder();
                // The nested binder starts on the same start event that was just checked, so it
                // reads this element's content itself. It must leave the reader on a close event
                // for the check below.
                Object value = propertyBinder.parse(bindingContext);
                model.setVehicleConfiguration((VehicleConfigurationType)value);
            }

            ExiUtils.require(r, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
