/*
 * Builds a TrackingControlType from attributes: trackingPhase becomes a long and command becomes a
 * TrackingControlCommand. parse checks the opening event, walks events on the shared Reader until
 * an end event, and sends attribute events to handleAttribute. Here the command comes from an
 * attribute value, whereas TrackingControlCommandBinder reads the same enum from element content.
 * The filled model is returned and saved in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TrackingControlTypeBinder implements IModelBinder {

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
			TrackingControlType m = new TrackingControlType();
			// When the reader is already on event 2 or 9, the loop is skipped and the model comes
			// back with nothing set.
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

			// The loop leaves the reader on the event that ended it, and this closing require then
			// examines that event.
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = m;
			return m;

		} catch (NumberFormatException e) {
			// Raised from handleAttribute when trackingPhase is not a valid long.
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
	private void handleAttribute(Reader reader, TrackingControlType m)
			throws EFXException, IOException {

		String attributeName = reader.localName;

		// trackingPhase="2" yields 2L. "two", an empty string or a value beyond the long range
		// throws NumberFormatException, which parse wraps as BinderException. Attribute names
		// other than these two are ignored.
		if ("trackingPhase".equals(attributeName)) {
			m.setTrackingPhase(Long.parseLong(reader.value));
		} else if ("command".equals(attributeName)) {
			m.setCommand(TrackingControlCommand.fromString(reader.value));
		}

	}
}
