/*
 * Builds a SpecialModeListEntry from one element of the EXI event stream, filling its mode and
 * duration from the element's attributes. parse checks the opening event, then pulls events from
 * the shared Reader until an end event, passing each attribute event to handleAttribute, which
 * picks a setter by attribute name. The finished entry is returned and also stored as the caller's
 * context model. Number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SpecialModeListEntryBinder implements IModelBinder {

	/**
	 * The context must be an ExiBindingContext; the cast below would otherwise throw a
	 * ClassCastException, which none of the handlers catch.
	 */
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
			SpecialModeListEntry m = new SpecialModeListEntry();
			// If the reader is already on event 2 or 9 after the opening check, the loop is
			// skipped and an entry with nothing set is returned.
			boolean done = ((reader.eventType == 2) || (reader.eventType == 9)) ? true
					: false;

			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: // start of a child element
					// Nested elements are not bound into the entry; only the child context's name
					// is updated.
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

			// The loop breaks without calling next() again, so the event that ended it is the one
			// this closing require sees.
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = m;
			return m;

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
	private void handleAttribute(Reader reader, SpecialModeListEntry m)
			throws EFXException, IOException {

		String attributeName = reader.localName;

		// Attribute names are matched case-sensitively and any other attribute is ignored. For
		// duration="300" the entry gets 300L; a value such as "30s" throws NumberFormatException,
		// which parse wraps in a BinderException.
		if ("mode".equals(attributeName)) {
			m.setMode(SpecialModeType.fromString(reader.value));
		} else if ("duration".equals(attributeName)) {
			m.setDuration(Long.parseLong(reader.value));
		}

	}

}
