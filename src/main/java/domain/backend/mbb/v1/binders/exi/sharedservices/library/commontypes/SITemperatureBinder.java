/*
 * Builds an SITemperature from an EXI element whose text is an integer value and whose state
 * attribute names a MeasurementState. After the start element is required, the loop records nested
 * start element names in a child context, sends attributes to handleAttribute and parses character
 * content. It stops at an end event, requires an end element, stores the model in the context and
 * returns it. Malformed numbers, decoder errors and I/O errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.MeasurementState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SITemperatureBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// Only the name of this child context is used here, to track the latest nested start
			// element.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", context.name);

			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			SITemperature model = new SITemperature();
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
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
					break;
				// 3 = attribute
				case 3:
					handleAttribute(reader, model);
					break;
				// 4 = characters
				case 4:
					// Text is taken only while child.name, as set by the constructor or the last
					// nested start element, equals this element's name. For example, "293" gives
					// 293 via Long.parseLong, while "29.3" throws NumberFormatException.
					if (context.name.equals(child.name)) {
						model.setPrimitiveTypeValue(Long.parseLong(reader.value));
					}
					break;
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

	private void handleAttribute(Reader reader, SITemperature model) throws EFXException, IOException {
		String name = reader.localName;
		if ("state".equals(name)) {
			model.setState(MeasurementState.fromString(reader.value));
		}
	}

}
