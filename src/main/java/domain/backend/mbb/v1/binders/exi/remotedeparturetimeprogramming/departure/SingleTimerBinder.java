/*
 * Builds a SingleTimer from one element. Its profileID and timerID attributes become longs, and
 * five known child elements are each passed to their own binder: four status binders, plus a
 * SimpleTypeBinder for the departure time. Unlike the other binders, parse makes no require check
 * at the start and handles the current event before calling reader.next(), so the event it is
 * entered on is processed first. Child binders move the shared reader themselves. The loop ends at
 * event 2 or 9, then the model is stored in context.model, and errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.SingleTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SingleTimerBinder implements IModelBinder {
	
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			final String defaultNamespace = "http://www.vw.com/mbb/departureICT";
			
			// nextContext carries the same reader and this binder's default namespace. Its name is
			// overwritten with each type 1 event's localName before any child binder runs, so the
			// child sees its own element name.
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, defaultNamespace, context.name);

			SingleTimer model = new SingleTimer();

			boolean done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				switch (reader.eventType) {
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						nextContext.name = reader.localName;

						// A type 1 element matching none of the five names gets no binder. The
						// loop keeps stepping through the events that follow it at this same
						// level, so a type 3 event there still reaches handleAttribute.
						if ("timerChargeScheduleStatus".equals(reader.localName)) {
						IModelBinder binder = new TimerChargeScheduleStatusBinder();
						Object child = binder.parse(nextContext);
						model.setTimerChargeScheduleStatus((TimerChargeScheduleStatus) child);
						} else				if ("timerClimateScheduleStatus".equals(reader.localName)) {
						IModelBinder binder = new TimerClimateScheduleStatusBinder();
						Object child = binder.parse(nextContext);
						model.setTimerClimateScheduleStatus((TimerClimateScheduleStatus) child);
						} else				if ("timerExpiredStatus".equals(reader.localName)) {
						IModelBinder binder = new TimerExpiredStatusBinder();
						Object child = binder.parse(nextContext);
						model.setTimerExpiredStatus((TimerExpiredStatus) child);
						} else					if ("timerProgrammedStatus".equals(reader.localName)) {
						IModelBinder binder = new TimerProgrammedStatusBinder();
						Object child = binder.parse(nextContext);
						model.setTimerProgrammedStatus((TimerProgrammedStatus) child);
						} else				if ("ICTDepartureTime".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);
						// The SimpleTypeBinder result is cast to String and parsed by
						// DatatypeHandler.parseDateTime into the departure time.
						model.setICTDepartureTime(DatatypeHandler.parseDateTime((String) child));
						}
					break;
					case 2:
						done = true;
					break;
					case 3:
						handleAttribute(reader, model);
					break;
					case 9:
						done = true;
					break;
					default:
				}

				if (done) {
					break;
				}
				// The advance sits at the end of the loop, so after a child binder returns, the
				// event it stopped on is stepped past before the next switch.
				reader.next();
			}
			
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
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
	 * Parses profileID or timerID from reader.value with Long.parseLong; for example, timerID "3"
	 * sets 3L. A value that is not a valid long throws NumberFormatException, which parse logs and
	 * rethrows as BinderException. Other names are ignored.
	 */
	private void handleAttribute(final Reader reader, final SingleTimer model) throws EFXException, IOException {
		String attributeName = reader.localName;
		
		if ("profileID".equals(attributeName)){
			model.setProfileID(Long.parseLong(reader.value));
		} else
		if ("timerID".equals(attributeName)){
			model.setTimerID(Long.parseLong(reader.value));
		}
	}
}
