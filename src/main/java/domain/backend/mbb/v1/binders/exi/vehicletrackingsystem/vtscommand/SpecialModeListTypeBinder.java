/*
 * Builds a SpecialModeListType from a list element by handing each SpecialMode child to
 * SpecialModeListEntryBinder and appending the returned entries in document order. The child
 * binder reads from the same Reader. A single child context is reused for every child, with its
 * name replaced each time. Attributes and children with other names add nothing to the model. The
 * list model is returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SpecialModeListTypeBinder implements IModelBinder {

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
			SpecialModeListType m = new SpecialModeListType();
			boolean done = ((reader.eventType == 2) || (reader.eventType == 9)) ? true
					: false;

			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1: // start of a child element
					childBindingContext.name = reader.localName;
					// The child binder reads the child's events on the shared reader before this
					// loop calls next() again. It also writes the entry into
					// childBindingContext.model, but only the returned object is used here.
					if ("SpecialMode".equals(reader.localName)) {
						IModelBinder binder = new SpecialModeListEntryBinder();
						Object o = binder.parse(childBindingContext);
						// The list is created only when the first entry arrives, so for an element
						// with no SpecialMode children this binder never sets it. Three
						// SpecialMode children yield a list of three entries.
						if (m.getSpecialMode() == null) {
							m.setSpecialMode(new ArrayList<SpecialModeListEntry>());
						}
						m.getSpecialMode().add((SpecialModeListEntry) o);
					}
					break;
				case 2: // end of this element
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

}
