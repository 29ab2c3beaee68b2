/*
 * Reads one EXI element from the shared reader into a Timings model, taking its three numeric
 * settings from attributes. parse checks for a start element and then advances one event at a
 * time. Each attribute event goes to handleAttribute, and the loop stops at the first end element
 * or end of document, after which parse requires an end element. The model is stored in the
 * caller's context and also returned. Number, I/O and decoder failures are logged under the class
 * name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimingsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		String tag = getClass().getName();
		Timings result = null;
		try {
			// The cast expects the EXI context; any other BindingContext type throws
			// ClassCastException, which none of the catch clauses below handle.
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader r = context.reader;
			
			ExiBindingContext childContext = null;
			childContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/vtsProfile", context.name);

			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			ExiUtils.require(r, 1, null, context.name);
			result = new Timings();
			// If the reader already sits on an end element or end of document, the loop is skipped
			// and the model stays empty.
			boolean finished = r.eventType == 2 || r.eventType == 9;
			while (!finished) {
				r.next();
				switch (r.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// set the context
					childContext.name = r.localName;
					break;
				case 3:
					handleAttribute(r, result);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				}
				if (finished) {
					break;
				}
			}
			ExiUtils.require(r, 2, null, null);

			context.model = result;
		} catch (NumberFormatException e) {
			Log.e(tag, "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(tag, "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(tag, "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * The attribute's local name must match exactly; unknown names are ignored. Values go through
	 * Long.parseLong, so armingDuration="30" sets 30, while a non-numeric, out-of-range or null
	 * value throws NumberFormatException, which parse turns into BinderException.
	 */
	private void handleAttribute(Reader r, Timings result) throws EFXException, IOException {
		String attrName = r.localName;
		if ("intrusionAlertGuardTime".equals(attrName)) {
			result.setIntrusionAlertGuardTime(Long.parseLong(r.value));
		} else if ("ignitionAlertGuardTime".equals(attrName)) {
			result.setIgnitionAlertGuardTime(Long.parseLong(r.value));
		} else if ("armingDuration".equals(attrName)) {
			result.setArmingDuration(Long.parseLong(r.value));
		}
	}

}
