/*
 * Builds a PearlChain from an EXI element by collecting each nested location element into a list,
 * in stream order. Each location is parsed by a new LocationBinder through a child context that
 * shares this reader, so the child works through its own events before this loop resumes. Other
 * start elements and character events are passed over, and the loop stops at this element's end
 * event. An end element is then required, and the model is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class PearlChainBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/commonTypes", context.name);

			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			PearlChain model = new PearlChain();
			// 2 = end element, 9 = end document
			boolean finished = reader.eventType == 2 || reader.eventType == 9;
			while (!finished) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// LocationBinder requires a start element named after its context's name, so
					// this must be set to the current local name first.
					child.name = reader.localName;

					if ("location".equals(reader.localName)) {
						LocationBinder binder = new LocationBinder();
						Location location = (Location) binder.parse(child);
						if (model.getLocation() == null) { // skeleton for collection
							// The list is created only when the first location arrives, so a chain
							// with no location children keeps whatever value the model had for it.
							model.setLocation(new ArrayList<Location>());
						}
						model.getLocation().add(location);
					}
					break;
				case 2:
					finished = true;
					break;
				case 9:
					finished = true;
				case 4:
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

}
