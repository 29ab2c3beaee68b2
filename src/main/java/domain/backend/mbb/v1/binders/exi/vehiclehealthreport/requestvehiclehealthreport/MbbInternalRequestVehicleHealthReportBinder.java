/*
 * Builds the MbbInternalRequestVehicleHealthReport wrapper. After the start check on ec.name, a
 * name of requestVehicleHealthReport hands parsing to RequestVehicleHealthReportBinder. That
 * binder uses a new context c over the same reader, and its result is stored in the wrapper. Since
 * that binder advances the shared reader, the closing require with type 2 checks whatever event it
 * left current.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.requestvehiclehealthreport;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class MbbInternalRequestVehicleHealthReport.
 * 
 */
public class MbbInternalRequestVehicleHealthReportBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			// The reader is not advanced here. RequestVehicleHealthReportBinder handles the
			// current event first, so it sees this same checked event.
			ExiUtils.require(r, 1, null, ec.name);

			MbbInternalRequestVehicleHealthReport o = new MbbInternalRequestVehicleHealthReport();

			// Only ec.name is compared. Any other name, such as configureVehicleHealthReport,
			// returns a wrapper whose request report is never set here.
			if ("requestVehicleHealthReport".equals(ec.name)) {
				IModelBinder binder = new RequestVehicleHealthReportBinder();
				Object object = binder.parse(c);
				o.setRequestVehicleHealthReport((RequestVehicleHealthReport) object);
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
