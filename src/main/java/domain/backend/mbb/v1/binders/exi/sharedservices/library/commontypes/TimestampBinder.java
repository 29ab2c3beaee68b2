/*
 * Builds a Timestamp from the attributes of an EXI element: day_of_month, hour, millisecond,
 * minute, month, second and year are each parsed as a long and set on the model. Unlike the other
 * binders shown, parse does not require a start element up front. It handles whatever event is
 * current, then advances, until an end event, and only then requires an end element. The model is
 * written to the context and returned, and number, decoder and I/O failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimestampBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// Only child.name is used, to record the latest start element name, and nothing is
			// delegated.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", context.name);

			Timestamp model = new Timestamp();
			// 2 = end element, 9 = end document
			boolean finished = reader.eventType == 2 || reader.eventType == 9;
			// the current event is handled before advancing the reader
			while (!finished) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// The start element the caller leaves current passes through here, so its name
					// is recorded but not checked against context.name.
					child.name = reader.localName;					
					break;
				// 3 = attribute
				case 3:
					handleAttribute(reader, model);
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
				default:
					break;
				}

				if (finished) {
					break;
				}
				reader.next();
			}

			ExiUtils.require(reader, 2, null, null);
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

	private void handleAttribute(Reader reader, Timestamp model) throws EFXException, IOException {
		String name = reader.localName;
		// For example, second="59" sets 59. Names outside these seven are ignored, and a value
		// such as "5.5" throws NumberFormatException.
		if ("day_of_month".equals(name)) {
			model.setDay_of_month(Long.parseLong(reader.value));
		} else if ("hour".equals(name)) {
			model.setHour(Long.parseLong(reader.value));
		} else if ("millisecond".equals(name)) {
			model.setMillisecond(Long.parseLong(reader.value));
		} else if ("minute".equals(name)) {
			model.setMinute(Long.parseLong(reader.value));
		} else if ("month".equals(name)) {
			model.setMonth(Long.parseLong(reader.value));
		} else if ("second".equals(name)) {
			model.setSecond(Long.parseLong(reader.value));
		} else if ("year".equals(name)) {
			model.setYear(Long.parseLong(reader.value));
		}
	}

}
