/*
 * Reads one mobilityVehicleStatusGeoConfRequestType element from the EXI event stream into a
 * MobilityVehicleStatusGeoConfRequestType model, using the Reader carried by the incoming
 * ExiBindingContext. It checks for a start element and then walks child events until an end event.
 * Any mobilityVehicleStatusGeoConfig child is handed to MobilityVehicleStatusGeoConfTypeBinder.
 * After the loop it checks for the closing end element, stores the model on the caller's context
 * and returns it. Number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>mobilityVehicleStatusGeoConfRequestType</code> complex element
 * to the corresponding model.
 */
public class MobilityVehicleStatusGeoConfRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// One child context serves every child element: it shares this binder's reader and
			// gets the namespace given here, and only its name changes per child.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", context.name);

			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end of list
			ExiUtils.require(reader, 1, null, context.name);
			MobilityVehicleStatusGeoConfRequestType instance = new MobilityVehicleStatusGeoConfRequestType();
			// If the reader already sits on an end event after the start check, the loop is
			// skipped and the model is returned with no child set.
			boolean breakWhile = false;
			if (reader.eventType == 2
					|| reader.eventType == 9) {
				breakWhile = true;
			}
			while (!breakWhile) {
				reader.next();
				switch (reader.eventType) {
					case 2:
					case 9:
						breakWhile = true;
						break;
					case 0:
						throw new BinderException("Invalid Xml format!");
					case 1:
						// The name is set before dispatch so the nested binder's own start-element
						// check is made against this child's name.
						parentContext.name = reader.localName;
						// A child with any other name matches no branch, and the loop just moves
						// on to the next event.
						if ("mobilityVehicleStatusGeoConfig".equals(reader.localName)) {
							IModelBinder binder = new MobilityVehicleStatusGeoConfTypeBinder();
							Object object = binder.parse(parentContext);
							instance.setMobilityVehicleStatusGeoConfig((MobilityVehicleStatusGeoConfType)object);
						}
				}
				// The break inside the switch only leaves the switch, so this check ends the loop
				// right after an end event.
				if(breakWhile) break;
			}
			ExiUtils.require(reader, 2, null, null);
			// The model is published on the caller's context as well as returned, so callers that
			// read context.model get the same instance.
			context.model = instance;
			return instance;
		}
		catch(NumberFormatException ex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI decoder error", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}
