/*
 * Builds the MbbInternalConfigureVehicleHealthReport wrapper around one nested report. After the
 * start check on ec.name, a name of configureVehicleHealthReport sends parsing to
 * ConfigureVehicleHealthReportBinder. That binder gets a fresh context c over the same reader, and
 * its result is stored in the wrapper. Because the reader is shared, the nested binder's advances
 * decide which event the closing require with type 2 sees.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.configurevehiclehealthreport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class MbbInternalConfigureVehicleHealthReport.
 * 
 */
public class MbbInternalConfigureVehicleHealthReportBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			// No next() follows. The nested binder therefore starts on the event just checked,
			// which ConfigureVehicleHealthReportBinder inspects before it advances.
			ExiUtils.require(r, 1, null, ec.name);

			MbbInternalConfigureVehicleHealthReport o = new MbbInternalConfigureVehicleHealthReport();

			// The test is on ec.name, the name supplied by the caller, not on the reader's current
			// local name. For example, a context named requestVehicleHealthReport skips
			// delegation, and the wrapper's report is never set here.
			if ("configureVehicleHealthReport".equals(ec.name)) {
				IModelBinder binder = new ConfigureVehicleHealthReportBinder();
				Object object = binder.parse(c);
				o.setConfigureVehicleHealthReport((ConfigureVehicleHealthReport) object);
			}

			ExiUtils.require(r, 2, null, null);

			ec.model = o;
			return o;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
