/*
 * Builds a TimeOfDay from an EXI element that carries its values as hour and minute attributes.
 * The start element is required first, then each attribute event goes to handleAttribute, while
 * text and nested start elements are not stored. The first end event stops the loop, after which
 * an end element is required. The model is stored in the context and returned, and number, decoder
 * and I/O failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimeOfDayBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// child only records nested start element names and is not passed to any other binder.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", context.name);

			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			TimeOfDay model = new TimeOfDay();
			// 2 = end element, 9 = end document
			boolean finished = reader.eventType == 2 || reader.eventType == 9;
			while (!finished) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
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

	private void handleAttribute(Reader reader, TimeOfDay model) throws EFXException, IOException {
		String name = reader.localName;
		// Values are parsed as longs, so hour="7" minute="30" sets 7 and 30. Other attribute names
		// are ignored, and a non-integer value throws NumberFormatException.
		if ("hour".equals(name)) {
			model.setHour(Long.parseLong(reader.value));
		} else if ("minute".equals(name)) {
			model.setMinute(Long.parseLong(reader.value));
		}
	}

}
