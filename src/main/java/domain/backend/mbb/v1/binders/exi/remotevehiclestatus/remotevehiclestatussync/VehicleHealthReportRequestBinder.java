package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.remotevehiclestatussync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.TelemetricVehicleDataBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequest;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds a health report request element whose only child is telemetric vehicle data; the nested
 * binder reads from the same reader, so every binder must leave it on the event just after its own
 * element.
 */
public class VehicleHealthReportRequestBinder implements IModelBinder {

    /**
     * Reads one health report request element from the shared reader. The resulting model is
     * stored in the caller's context as well as returned.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;

            // The child context shares the reader but carries the rvs namespace and the
            // caller's element name, which the nested binder checks its start event against.
            ExiBindingContext context = new ExiBindingContext(
                reader, null, "http://www.carmaker.example/mbb/rvs", exiBindingContext.name);

            /* SE */
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            /* model */
            VehicleHealthReportRequest model = new VehicleHealthReportRequest();

            // The child is bound only when the caller named the element telemetricVehicleData; for
            // any other name the model is returned with no telemetric data set.
            if ("telemetricVehicleData".equals(exiBindingContext.name)) {
                // No reader.next() runs between the start check and this parse, so the nested
                // binder begins on whatever event the start check left the reader on.
                IModelBinder b1 = new TelemetricVehicleDataBinder();
                TelemetricVehicleData model1 = (TelemetricVehicleData) b1.parse(context);
                model.setTelemetricVehicleData(model1);
            }

            /* EE */
            ExiUtils.require(reader, 2, null, null);

            /* store this model in the context */
            exiBindingContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Number parse failures are logged and wrapped so callers only ever see a
            // BinderException.
            Log.e(
                getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            // Only NumberFormatException and IOException are wrapped. A BinderException from the
            // nested binder reaches the caller unchanged.
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
    }
}
