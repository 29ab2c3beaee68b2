/*
 * Builds a TimeBased model from its child elements. A collectionPeriode child is parsed by
 * CollectionPeriodeBinder and a timeBetweenHealthReports child by TimeBetweenHealthReportsBinder;
 * both share the reader through context c, whose name is set to the child's local name. Other
 * child start events raise a depth counter, so only a type 2 event at depth 0 ends the walk. After
 * the loop, require is handed type 2 and the model goes into ec.model.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class TimeBased.
 * 
 */
public class TimeBasedBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			ExiBindingContext c = new ExiBindingContext(r, null, "http://www.carmaker.example/mbb/service_VehicleHealthReport_MIB",
					ec.name);

			ExiUtils.require(r, 1, null, ec.name);

			TimeBased o = new TimeBased();

			boolean finished = r.eventType == 2
					|| r.eventType == 9;
			// Counts how deeply the reader is inside child elements that have no binder here, so
			// their end events do not end this element.
			int depth = 0;

			while (!finished) {
				r.next();

				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Set before either nested binder runs, since those binders check the start
					// event against c.name.
					c.name = r.localName;
					if ("collectionPeriode".equals(r.localName)) {
						IModelBinder binder = new CollectionPeriodeBinder();
						Object object = binder.parse(c);
						o.setCollectionPeriode((CollectionPeriode) object);
					} else if ("timeBetweenHealthReports".equals(r.localName)) {
						IModelBinder binder = new TimeBetweenHealthReportsBinder();
						Object object = binder.parse(c);
						o.setTimeBetweenHealthReports((TimeBetweenHealthReports) object);
					} else {
						// Example: for an unknown child extra holding text, its type 1 event makes
						// depth 1. Its type 4 text event matches no case and is ignored. Its type
						// 2 event brings depth back to 0, and only the next type 2 event ends the
						// loop.
						depth++;
					}
					break;
				case 2:
					// A type 2 event at depth 0 belongs to this element; deeper ones only close an
					// unknown child.
					if (depth > 0)
						depth--;
					else
						finished = true;
					break;
				// Type 9 ends the loop whatever the depth, even inside an unknown child.
				case 9:
					finished = true;
					break;
				}

				// The end event of ec.name, type 2, or an event of type 9 ends the loop. The require below
				// then needs another end event.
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

}
