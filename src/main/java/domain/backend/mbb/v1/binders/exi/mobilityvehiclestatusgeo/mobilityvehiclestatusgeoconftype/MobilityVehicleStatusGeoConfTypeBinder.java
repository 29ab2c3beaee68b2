/*
 * Builds a MobilityVehicleStatusGeoConfType model from the current EXI element. It first checks
 * for a start element, then steps through child events until an end event. The two known children
 * are bound and copied into the model: geoPositionSendingInterval is read as text by
 * SimpleTypeBinder and parsed as a long, and geoPositionSendingType is delegated to
 * GeoPositionSendingTypeBinder. The closing end element is checked before the model is stored on
 * the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>mobilityVehicleStatusGeoConfType</code> complex element
 * to the corresponding model.
 */
public class MobilityVehicleStatusGeoConfTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// A single child context is reused for every child element, with its name overwritten
			// before each dispatch.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfType", context.name);

			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end of list
			ExiUtils.require(reader, 1, null, context.name);
			MobilityVehicleStatusGeoConfType instance = new MobilityVehicleStatusGeoConfType();
			boolean breakWhile = false;
			// This covers an element that ends at once after its start check: no child event is
			// read and the model stays empty.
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
						// The child binder checks its start element against this name, so it must
						// be set before the binder runs.
						parentContext.name = reader.localName;
						if ("geoPositionSendingInterval".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object object = binder.parse(parentContext);
							// The text is parsed as a decimal long. For example, "300" gives 300,
							// while "5s" or an empty string throws NumberFormatException, which
							// the first catch below logs and turns into a BinderException.
							instance.setGeoPositionSendingInterval(Long.parseLong((String)object));
						}
						else if ("geoPositionSendingType".equals(reader.localName)) {
							IModelBinder binder = new GeoPositionSendingTypeBinder();
							Object object = binder.parse(parentContext);
							// If the same child appears more than once, the setter is called again
							// for each occurrence.
							instance.setGeoPositionSendingType((GeoPositionSendingType)object);
						}
				}
				// The loop ends here on an end event, because the break in the switch only leaves
				// the switch.
				if(breakWhile) break;
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = instance;
			return instance;
		}
		catch(NumberFormatException ex) {
			// All three catch blocks log under this class's name and keep the original exception
			// as the cause of the BinderException.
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
