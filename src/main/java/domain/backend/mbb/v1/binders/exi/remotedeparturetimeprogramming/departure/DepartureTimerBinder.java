/*
 * Builds a DepartureTimer from EXI. The profileID and timerID attributes become longs, and four
 * status child elements are each parsed by their own binder through one shared child context. As
 * in CyclicTimerBinder, there is no opening require, and the loop inspects the current event
 * before advancing at the bottom, so the caller's current event is handled first. The loop stops
 * at an end element or end of document; the closing require then runs, and the model is stored in
 * bc.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureTimerBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext bc = (ExiBindingContext) bindingContext;
			Reader exi = bc.reader;
			ExiBindingContext nc;
			boolean done;

			// One child context serves all four status binders. They share this reader, so after
			// each binder returns, the loop resumes from wherever that child left the stream.
			nc = new ExiBindingContext(exi, null, 
					"http://www.carmaker.example/mbb/departureICT", bc.name);

			// event codes: 1 start element, 2 end element, 3 attribute, 9 end of document
			DepartureTimer model = new DepartureTimer();
			done = exi.eventType == 2
					|| exi.eventType == 9;
			while (!done) {
				switch (exi.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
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
					}
					// Other child names are passed over, and the reader then advances one event at
					// the bottom of the loop.
					break;
				case 2:
					done = true;
					break;
				case 3:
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
				// Advancing after the switch means an attribute on the current event reaches
				// handleAttribute before the reader moves.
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
	 * Only profileID and timerID are read. For example, a timerID of "3" sets 3, while an empty or
	 * non-decimal value makes Long.parseLong throw NumberFormatException.
	 */
	private void handleAttribute(Reader exi, DepartureTimer model)
			throws EFXException, IOException {
		String fieldName = exi.localName;
		if ("profileID".equals(fieldName)) {
			model.setProfileID(Long.parseLong(exi.value));
		} else if ("timerID".equals(fieldName)) {
			model.setTimerID(Long.parseLong(exi.value));
		}
	}

}
