/*
 * Builds a VehicleHealthReportStatusReport wrapper around the same element that
 * VehicleHealthReportStatusReportTypeBinder reads. parse checks the start event, and when the
 * context's element name is vehicleHealthReportStatusReportType it hands the reader, still on that
 * start event, to the inner binder and stores the result. Afterwards it checks for the end event
 * and records the model in the caller's context. There is no event loop here; the inner binder
 * does the walking.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreportsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportTypeBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder to bind to {@link VehicleHealthReportStatusReport} class from EXI document
 */
public class VehicleHealthReportStatusReportBinder implements IModelBinder
{
    @Override
    public Object parse(final BindingContext bindingContext) throws BinderException
    {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            final Reader reader = exiBindingContext.reader;
            // binding context for child elements
            final ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", exiBindingContext.name);
            // Names start event 1 and the context's element name; no reader.next() follows before
            // the inner binder runs.
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            VehicleHealthReportStatusReport model = new VehicleHealthReportStatusReport();

            // The test uses the outer context's name, which childContext also carries, so the
            // inner binder is asked to check the very start event that was just required here.
            if ("vehicleHealthReportStatusReportType".equals(exiBindingContext.name)){
                final IModelBinder binder = new VehicleHealthReportStatusReportTypeBinder();
                final Object childObject = binder.parse(childContext);
                model.setVehicleHealthReportStatusReportType((VehicleHealthReportStatusReportType)childObject);
            }

            // The inner binder's parse also ends by requiring event 2, and nothing advances the
            // reader in between, so both checks see the same end event.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;
            return model;
        } catch (final NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (final IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
