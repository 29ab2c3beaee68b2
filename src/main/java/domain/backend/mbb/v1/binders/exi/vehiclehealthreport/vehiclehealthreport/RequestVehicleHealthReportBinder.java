/*
 * Consumes the events of a RequestVehicleHealthReport element and returns a new model with no
 * field set from the stream. The loop begins at the already current event, writes each type 1
 * local name into c.name and stops at type 2 or 9. Require is then handed type 2, and the model is
 * placed in ec.model.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class RequestVehicleHealthReport.
 * 
 */
public class RequestVehicleHealthReportBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			RequestVehicleHealthReport o = new RequestVehicleHealthReport();

			// A current event of type 2 or 9 ends parsing at once with the empty model.
			boolean finished = r.eventType == 2
					|| r.eventType == 9;

			while (!finished) {
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// c.name is overwritten at every type 1 event, so it ends up holding the last
					// child name seen.
					c.name = r.localName;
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

				// Advancing at the bottom means the event current at entry is the first one
				// handled. Unlisted event types are passed over here with no effect.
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
