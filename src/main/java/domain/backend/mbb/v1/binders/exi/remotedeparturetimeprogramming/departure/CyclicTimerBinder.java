/*
 * Builds a CyclicTimer from the EXI stream. Attribute events become numeric ids and a weekday
 * bitmask, and child start elements go to per-field binders, including TimeOfDayBinder for
 * ICTDepartureTimeCyclic. Unlike the binders that begin with ExiUtils.require and advance at the
 * top of the loop, parse has no opening require: it examines the reader's current event and calls
 * next only at the bottom, so the event already under the reader is handled first. The child
 * binders share one context, nc, and the result is stored in bc.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CyclicTimerBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext bc = (ExiBindingContext) bindingContext;
			Reader exi = bc.reader;
			ExiBindingContext nc;
			boolean done;

			nc = new ExiBindingContext(exi, null, 
					"http://www.carmaker.example/mbb/departureICT", bc.name);

			// event codes: 1 start element, 2 end element, 3 attribute, 9 end of document
			CyclicTimer model = new CyclicTimer();
			// With the reader already on an end element or end of document, the loop body never
			// runs, and a CyclicTimer with nothing set by this binder is returned after the
			// closing require.
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				switch (exi.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The child binder reads from nc, so nc's name must match this element before
					// the call.
					nc.name = exi.localName;
					if ("timerChargeScheduleStatus".equals(exi.localName)) {
						IModelBinder binder = new TimerChargeScheduleStatusBinder();
						Object o = binder.parse(nc);
						model.setTimerChargeScheduleStatus((TimerChargeScheduleStatus) o);
					} else if ("timerClimateScheduleStatus".equals(exi.localName)) {
						IModelBinder binder = new TimerClimateScheduleStatusBinder();
						Object o = binder.parse(nc);
						model.setTimerClimateScheduleStatus((TimerClimateScheduleStatus) o);
					} else if ("timerExpiredStatus".equals(exi.localName)) {
						IModelBinder binder = new TimerExpiredStatusBinder();
						Object o = binder.parse(nc);
						model.setTimerExpiredStatus((TimerExpiredStatus) o);
					} else if ("timerProgrammedStatus".equals(exi.localName)) {
						IModelBinder binder = new TimerProgrammedStatusBinder();
						Object o = binder.parse(nc);
						model.setTimerProgrammedStatus((TimerProgrammedStatus) o);
					} else if ("ICTDepartureTimeCyclic".equals(exi.localName)) {
						IModelBinder binder = new TimeOfDayBinder();
						Object o = binder.parse(nc);
						model.setICTDepartureTimeCyclic((TimeOfDay) o);
					}
					break;
				case 2:
					done = true;
					break;
				case 3:
					// Each attribute event is handed to handleAttribute before exi.next moves on.
					handleAttribute(exi, model);
					break;
				case 9:
					done = true;
					break;
				default:
					break;
				}
				if (done)
					break;
				// Advancing here, after the switch, is what lets the first pass act on the event
				// the caller left the reader on.
				exi.next();
			}
			ExiUtils.require(exi, 2, null, null);

			bc.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), 
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Maps the current attribute by local name to a CyclicTimer setter and ignores any other name.
	 * Long.parseLong reads decimal text, so a weekdayBitmask of "127" becomes 127 (binary
	 * 1111111). A value of "0x7F", "abc" or null throws NumberFormatException, which parse turns
	 * into a BinderException.
	 */
	private void handleAttribute(Reader exi, CyclicTimer model)
			throws EFXException, IOException {
		String fieldName = exi.localName;
		if ("profileID".equals(fieldName)) {
			model.setProfileID(Long.parseLong(exi.value));
		} else if ("timerID".equals(fieldName)) {
			model.setTimerID(Long.parseLong(exi.value));
		} else if ("weekdayBitmask".equals(fieldName)) {
			model.setWeekdayBitmask(Long.parseLong(exi.value));
		}
	}

}
