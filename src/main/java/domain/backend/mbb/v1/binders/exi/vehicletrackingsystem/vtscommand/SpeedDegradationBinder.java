/*
 * Turns a speed-degradation element into a SpeedDegradation whose only bound value is the enabled
 * flag, taken from an attribute. parse checks the opening event, reads events from the shared
 * Reader until an end event, and routes attribute events to handleAttribute. Child elements are
 * not bound. The model is returned and also placed in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpeedDegradation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpeedDegradationBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext aBindingContext) throws BinderException {

		try {
			ExiBindingContext bindingContext = (ExiBindingContext) aBindingContext;
			Reader reader = bindingContext.reader;
			ExiBindingContext childBindingContext;
			childBindingContext = new ExiBindingContext(reader, null,
					"http://www.vw.com/mbb/vtsCommand", bindingContext.name);

			ExiUtils.require(reader, 1, null,
					bindingContext.name);
			// Created before the loop so that attribute events can fill it. If no enabled
			// attribute appears, enabled keeps whatever value the model starts with.
			SpeedDegradation m = new SpeedDegradation();
			// Being on event 2 or 9 already at this point means the loop reads no events.
			boolean done = ((reader.eventType == 2) || (reader.eventType == 9)) ? true
					: false;

			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: // start of a child element
					childBindingContext.name = reader.localName;
					break;
				case 2: // end of this element
					done = true;
					break;
				case 3: // attribute
					handleAttribute(reader, m);
					break;
				// Event 9 ends the loop in the same way as the element's end event.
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
			bindingContext.model = m;
			return m;

		} catch (NumberFormatException e) {
			// Each failure type is logged under the class name and rethrown as a BinderException
			// that keeps the original message and cause.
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
	 * Handle attribute.
	 * 
	 * @param reader
	 *            reader
	 * @param m
	 *            the model being filled
	 * @throws EFXException
	 *             the EFX exception
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void handleAttribute(Reader reader, SpeedDegradation m)
			throws EFXException, IOException {

		String attributeName = reader.localName;

		// Only enabled is recognized, and it is matched case-sensitively. Its text is converted by
		// the project's Booleans.parseBoolean, not by Boolean.parseBoolean.
		if ("enabled".equals(attributeName)) {
			m.setEnabled(Booleans.parseBoolean(reader.value));
		} 

	}
	
}
