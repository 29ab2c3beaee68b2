/*
 * Reads one CollectionPeriode enum value from the text of an element. After the start check on
 * ec.name, it advances event by event. The value of a type 4 event goes through
 * CollectionPeriode.fromString, and event type 2 or 9 stops the loop. Type 1 events are skipped,
 * while type 0 and every other type throw BinderException. The closing require is then handed type
 * 2.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class CollectionPeriode.
 * 
 */
public class CollectionPeriodeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			// Stays null unless a type 4 event is reached, so an element with no value binds to
			// null.
			CollectionPeriode o = null;

			ExiUtils.require(r, 1, null, ec.name);

			// If the current event is already type 2 or 9, the loop never runs and the result is
			// null.
			boolean finished = r.eventType == 2
					|| r.eventType == 9;

			while (!finished) {
				r.next();

				switch (r.eventType) {
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					// continue goes straight to the next r.next(); here the skipped finished check
					// would be false anyway.
					continue;
				case 4:
					// With more than one type 4 event, the last value read wins.
					o = CollectionPeriode.fromString(r.value);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}

				if (finished)
					break;
			}

			ExiUtils.require(r, 2, null, null);

			ec.model = o;
			return o;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
