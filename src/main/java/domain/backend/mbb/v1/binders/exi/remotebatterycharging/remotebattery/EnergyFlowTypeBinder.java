/*
 * Binds a simple-content element to an EnergyFlowType by passing its character text to fromString.
 * The single parse method checks the start element against the context name, reads up to the
 * closing end element and returns with the reader still on it, so that an enclosing binder can
 * keep reading.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EnergyFlowType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EnergyFlowTypeBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		
		try {
			
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// Remains null unless a character event is seen, so an element with no content returns
			// null.
			EnergyFlowType model = null;

			ExiUtils.require(reader, 1, null, context.name);

			// When the reader is already at an end element or at end of document, no event is
			// read.
			boolean done = (reader.eventType == 2) || (reader.eventType == 9);

			while (!done) {
				reader.next();

				// event codes: 0 invalid, 1 start element, 2 end element, 4 characters, 9 end document
				switch (reader.eventType) {
				case 0:
					Log.e(getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
				case 1:
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				// Repeated character events overwrite one another, so the last text wins.
				case 4:
					model = EnergyFlowType.fromString(reader.value);
					break;
				// Events other than codes 0, 1, 2, 4 and 9, such as an attribute, are logged and
				// rejected with a BinderException.
				default: 
					Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
				if (done) {
					break;
				}
			}

			// Expects the reader to stand on the closing end element; no element name is passed
			// for this check.
			ExiUtils.require(reader, 2, null, null);
			context.model = model;

			return model;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
