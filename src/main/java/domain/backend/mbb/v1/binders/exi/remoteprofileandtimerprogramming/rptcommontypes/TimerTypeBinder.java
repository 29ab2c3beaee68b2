/*
 * Reads one timer element from an EXI event stream into a TimerType. After checking the opening
 * start element, parse loops over events until an end element or end of document. It dispatches
 * each recognised child name to a binder. Nested structures go to
 * ClimatisationElementSettingsTypeBinder, TimerActivationStateTypeBinder, TimerOptionTypeBinder
 * and TimerDateTypeBinder, while scalar fields go to SimpleTypeBinder and are converted here to
 * long or boolean. All child binders share one reader through a child context. Number, I/O and
 * decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActivationStateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerDateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimerTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) ctx;
			final Reader reader = context.reader;
			// One child context is reused for every child: it shares this reader and fixed
			// namespace, and only its name changes per child. A child binder therefore advances
			// the same stream that this loop then continues from.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			TimerType model = new TimerType();

			// 2 = end element, 9 = end of document
			boolean done = false;
			// An element that is already at an end marker skips the loop and yields a TimerType
			// with no fields set.
			done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// bind the child element recursively
					child.name = reader.localName;
					// Each matching name picks a binder and a setter. The break inside the if
					// leaves only the switch, not the while loop, so the next sibling is read
					// afterwards.
					if ("climatisationElementSettings".equals(reader.localName)) {
						IModelBinder childBinder = new ClimatisationElementSettingsTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setClimatisationElementSettings((ClimatisationElementSettingsType) xo_child);
						break;
					}
					if ("cycle".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						// The cycle text is turned into a boolean by Booleans.parseBoolean rather
						// than by Long.parseLong.
						model.setCycle(Booleans.parseBoolean((String) xo_child));
						break;
					}
					if ("hour".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setHour(Long.parseLong((String) xo_child));
						break;
					}
					if ("minute".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setMinute(Long.parseLong((String) xo_child));
						break;
					}
					if ("timerActivationState".equals(reader.localName)) {
						IModelBinder childBinder = new TimerActivationStateTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setTimerActivationState((TimerActivationStateType) xo_child);
						break;
					}
					// timerChargeOption and timerClimaOption use the same TimerOptionTypeBinder
					// and differ only in which setter receives the result.
					if ("timerChargeOption".equals(reader.localName)) {
						IModelBinder childBinder = new TimerOptionTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setTimerChargeOption((TimerOptionType) xo_child);
						break;
					}
					if ("timerClimaOption".equals(reader.localName)) {
						IModelBinder childBinder = new TimerOptionTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setTimerClimaOption((TimerOptionType) xo_child);
						break;
					}
					if ("timerDate".equals(reader.localName)) {
						IModelBinder childBinder = new TimerDateTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setTimerDate((TimerDateType) xo_child);
						break;
					}
					if ("timerID".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						// Numeric fields use Long.parseLong on the child text. For example, "127"
						// for weekdayBitmask becomes 127, and "12x" throws NumberFormatException,
						// which is caught below. A repeated element calls its setter again, so the
						// last value wins.
						model.setTimerID(Long.parseLong((String) xo_child));
						break;
					}
					if ("timerTargetSOC".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setTimerTargetSOC(Long.parseLong((String) xo_child));
						break;
					}
					if ("weekdayBitmask".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setWeekdayBitmask(Long.parseLong((String) xo_child));
					}
					// A start element whose name matches none of the checks binds nothing and
					// raises no error.
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				default:
					break;
				}
				if (done) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);

			// The model is stored on the caller's context as well as returned, so the parent
			// binder can read it from either.
			context.model = model;

			return model;
		} catch (java.lang.NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
