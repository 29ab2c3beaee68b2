/*
 * Builds a VehicleTrackingReportRequest whose only content is a nested VehicleTrackingReport.
 * parse checks the opening event against the context name. Only when that name is
 * vehicleTrackingReport does it hand the same Reader, without advancing it, to
 * VehicleTrackingReportBinder through a new context carrying that name, and the nested binder
 * consumes the element's events. A closing event is then required, and the model is stored in the
 * caller's context and returned. Any other name yields a request with no report.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletrackingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.VehicleTrackingReportBinder;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleTrackingReportRequestBinder implements IModelBinder {

    public VehicleTrackingReportRequestBinder() {
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            ExiBindingContext context;

            // The child context carries the caller's name, so the nested binder's own opening
            // check targets the same element just checked here.
            context = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/vehicleTracking", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            VehicleTrackingReportRequest model = new VehicleTrackingReportRequest();

            // With any other name the nested binder is never called and the report field stays
            // unset.
            if ("vehicleTrackingReport".equals(exiBindingContext.name)) {
                IModelBinder bindObject = new VehicleTrackingReportBinder();
                Object object = bindObject.parse(context);
                model.setVehicleTrackingReport((VehicleTrackingReport)object);
            }

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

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
