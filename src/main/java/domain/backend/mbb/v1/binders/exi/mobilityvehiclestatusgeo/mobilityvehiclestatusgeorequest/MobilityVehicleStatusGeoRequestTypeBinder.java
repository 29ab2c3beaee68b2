/*
 * Turns a mobilityVehicleStatusGeoRequestType element from the EXI stream into a
 * MobilityVehicleStatusGeoRequestType model. After a start-element check, it loops over child
 * events until an end event and dispatches three children by local name. carCapturedUTCTimestamp
 * is read as text and converted by DatatypeHandler.parseDateTime. location goes to LocationBinder.
 * mileage is read as text and parsed as a long. The closing end element is required before the
 * model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This is a class to bind top level <code>mobilityVehicleStatusGeoRequestType</code> complex element
 * to the corresponding model.
 */
public class MobilityVehicleStatusGeoRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// The child context shares this binder's reader and namespace; its name is rewritten
			// for each child before the matching binder runs.
			ExiBindingContext parentContext = new ExiBindingContext(reader,
					null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", context.name);

			// event types: 0 = invalid, 1 = start element, 2 = end element, 9 = end of list
			ExiUtils.require(reader, 1, null, context.name);
			MobilityVehicleStatusGeoRequestType instance = new MobilityVehicleStatusGeoRequestType();
			boolean breakWhile = false;
			// An element already closed after the start check skips the loop, leaving every field
			// unset.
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
						// The nested binder's start check is made against this name, so it must be
						// assigned before dispatch.
						parentContext.name = reader.localName;
						if ("carCapturedUTCTimestamp".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object object = binder.parse(parentContext);
							// Only NumberFormatException, IOException and EFXException are turned
							// into BinderException below, so any other runtime exception from the
							// date conversion passes through unchanged.
							instance.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) object));
						}
						else if ("location".equals(reader.localName)) {
							IModelBinder binder = new LocationBinder();
							Object object = binder.parse(parentContext);
							instance.setLocation((Location)object);
						}
						else if ("mileage".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object object = binder.parse(parentContext);
							// The mileage text is parsed as a decimal long. For example, "123456"
							// gives 123456, while "12.5" or "123 km" throws NumberFormatException,
							// which is logged and rethrown below as BinderException.
							instance.setMileage(Long.parseLong((String)object));
						}
				}
				// This check ends the loop on an end event, because the break inside the switch
				// only exits the switch.
				if(breakWhile) break;
			}
			ExiUtils.require(reader, 2, null, null);
			// The caller's context receives the same instance that is returned.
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
