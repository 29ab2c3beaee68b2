/*
 * Builds a TimeBetweenHealthReports model from attributes and one child element. Each type 3 event
 * is handed to handleAttribute, which fills the numeric fields by name. A timeOfDay child is
 * parsed by TimeOfDayBinder through context c over the shared reader. Event type 2 or 9 ends the
 * walk, then require is handed type 2 and the model is put in ec.model. Bad numbers surface as
 * NumberFormatException and are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class TimeBetweenHealthReports.
 * 
 */
public class TimeBetweenHealthReportsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			ExiUtils.require(r, 1, null, ec.name);

			TimeBetweenHealthReports o = new TimeBetweenHealthReports();

			// A current event of type 2 or 9 skips the loop, and neither attributes nor timeOfDay
			// are read.
			boolean finished = r.eventType == 2
					|| r.eventType == 9;

			while (!finished) {
				r.next();

				// Event types with no case, such as 4, are ignored and passed by the next
				// r.next().
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Must precede the TimeOfDayBinder call, which receives the child name only
					// through c.
					c.name = r.localName;
					if ("timeOfDay".equals(r.localName)) {
						IModelBinder binder = new TimeOfDayBinder();
						Object object = binder.parse(c);
						o.setTimeOfDay((TimeOfDay) object);
					}
					break;
				case 2:
					finished = true;
					break;
				case 3:
					// Attributes are read as they arrive, in any order, and a repeated attribute
					// overwrites the earlier value.
					handleAttribute(r, o);
					break;
				case 9:
					finished = true;
					break;
				}

				if (finished)
					break;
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

	/**
	 * Only dayOfMonth and numberOfMonthsBetweenReports are read; any other attribute name is
	 * ignored. Values go through Long.parseLong: for example, "3" gives 3L, while "3.5" or a value
	 * beyond Long.MAX_VALUE throws NumberFormatException. parse logs that exception and rethrows
	 * it as BinderException.
	 */
	private void handleAttribute(Reader r, TimeBetweenHealthReports o) throws EFXException, IOException {
		String attribute = r.localName;
		if ("dayOfMonth".equals(attribute)) {
			o.setDayOfMonth(Long.parseLong(r.value));
		} else if ("numberOfMonthsBetweenReports".equals(attribute)) {
			o.setNumberOfMonthsBetweenReports(Long.parseLong(r.value));
		}
	}
}
