/*
 * Wraps one deactivate-vehicle-tracking payload in an MbbInternalDeactivateVehicleTracking. After
 * passing the start kind and the caller's name to require, it delegates to
 * DeactivateVehicleTrackingBinder only when that name is deactivateVehicleTracking. It then passes
 * the end kind to require and stores the wrapper on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTracking;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MbbInternalDeactivateVehicleTrackingBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext_) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext_;
            Reader reader = context.reader;
            ExiBindingContext nextContext;
            // The inner context is given the caller's name unchanged, so the delegated binder sees
            // the same element name.
            nextContext = new ExiBindingContext(reader,null,"http://www.vehicle-backend.example/mbb/vehicleTracking",context.name);
            ExiUtils.require(reader, 1, null, context.name);
            MbbInternalDeactivateVehicleTracking model = new MbbInternalDeactivateVehicleTracking();

            // For any other name, no inner object is set and the wrapper comes back empty.
            if ("deactivateVehicleTracking".equals(context.name)) {
                IModelBinder bnd = new DeactivateVehicleTrackingBinder();
                Object obj = bnd.parse(nextContext);
                model.setDeactivateVehicleTracking((DeactivateVehicleTracking)obj);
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
