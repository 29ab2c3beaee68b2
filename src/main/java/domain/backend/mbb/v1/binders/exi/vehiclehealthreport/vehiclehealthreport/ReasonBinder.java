/*
 * Turns the text of one element into a Reason enum value. After the start check on ec.name, it
 * steps through events. A type 4 event's value goes through Reason.fromString, and type 2 or 9
 * finishes the loop. Type 1 events are passed over, while type 0 or any unlisted type is logged
 * and thrown as BinderException. Require is then handed type 2, and the value, possibly null, goes
 * into ec.model.
 */
package domain.backend.mbb.v1.binders.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.Reason;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI Binder for model class Reason.
 * 
 */
public class ReasonBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ec = (ExiBindingContext) context;

			Reader r = ec.reader;
			// Remains null when no type 4 event appears before the end, so a missing value returns
			// null, not an enum constant.
			Reason o = null;

			ExiUtils.require(r, 1, null, ec.name);

			// An already current type 2 or 9 event skips the loop entirely.
			boolean finished = r.eventType == 2
					|| r.eventType == 9;

			while (!finished) {
				r.next();

				switch (r.eventType) {
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Skips ahead without touching o; the loop's next iteration reads the
					// following event.
					continue;
				case 4:
					// Several type 4 events overwrite each other, so the last one sets the result.
					o = Reason.fromString(r.value);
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
