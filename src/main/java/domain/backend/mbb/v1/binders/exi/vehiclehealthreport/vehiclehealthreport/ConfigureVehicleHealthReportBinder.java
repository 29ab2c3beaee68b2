/*
 * Builds a ConfigureVehicleHealthReport by walking events from the one already current, not by
 * advancing first. At each type 1 event it stores the local name in context c. When that name is
 * vehicleHealthReportConfigurationType, it delegates to VehicleHealthReportConfigurationTypeBinder
 * over the shared reader and stores the result. Type 2 or 9 ends the walk, after which require is
 * handed type 2 and the model is put in ec.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class ConfigureVehicleHealthReport.
 * 
 */
public class ConfigureVehicleHealthReportBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			ConfigureVehicleHealthReport o = new ConfigureVehicleHealthReport();

			// If the current event is already type 2 or 9, no child is read and an empty model is
			// returned.
			boolean finished = r.eventType == 2
					|| r.eventType == 9;

			while (!finished) {
				// Event types other than 0, 1, 2 and 9 match no case and are only passed over by
				// the r.next() below.
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// c.name must be set before delegation, because the nested binder receives the
					// child's name only through c.
					c.name = r.localName;
					if ("vehicleHealthReportConfigurationType".equals(r.localName)) {
						// The nested binder moves the shared reader itself. The r.next() at the
						// end of the loop then continues from the event it left current.
						final IModelBinder VeicleHealthReportConfigurationTypeBinder = new VehicleHealthReportConfigurationTypeBinder();
						Object object = VeicleHealthReportConfigurationTypeBinder.parse(c);
						o.setVehicleHealthReportConfigurationType(
								(VehicleHealthReportConfigurationType) object);
					}
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}

				if (finished)
					break;

				// Advancing last means the event current at entry is examined first. When called
				// from MbbInternalConfigureVehicleHealthReportBinder, this is the event just
				// checked with type 1, so its local name is tested as a child.
				r.next();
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
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
