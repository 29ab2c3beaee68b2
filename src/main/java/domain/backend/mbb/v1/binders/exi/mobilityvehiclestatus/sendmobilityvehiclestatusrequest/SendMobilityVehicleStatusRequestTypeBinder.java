/*
 * Assembles a SendMobilityVehicleStatusRequestType from an EXI element by sending each child
 * element, chosen by local name, to the binder for its type and copying the result into the model.
 * The two timestamps come back from SimpleTypeBinder as strings and are converted with
 * DatatypeHandler.parseDateTime. doorState and windowState may repeat and are collected into
 * lists, while every other child sets a single field. All child binders read from the one shared
 * Reader and stop on their own end event, so the next reader.next() here reaches the following
 * sibling. Child names that match nothing set no field.
 */
package domain.backend.mbb.v1.binders.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ClampState;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ParkingLightsType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SendMobilityVehicleStatusRequestTypeBinder implements IModelBinder {
	
	@Override
	public Object parse( BindingContext context ) throws BinderException {
		try {
			ExiBindingContext exiContext = (ExiBindingContext)context;
			Reader reader = exiContext.reader;
			// One child context is reused for every child. Only its name is overwritten before
			// each dispatch, so each child binder receives the name of the element it is asked to
			// bind.
			ExiBindingContext childContext = new ExiBindingContext(
											reader, null, 
											"http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", exiContext.name );
			ExiUtils.require( reader, 1, null, exiContext.name );
            SendMobilityVehicleStatusRequestType m = new SendMobilityVehicleStatusRequestType();
            
			// An element that is already closed yields an empty model with every field unset.
			boolean finished = (reader.eventType == 2 || reader.eventType == 9);			
	
			while (!finished) {
				reader.next();
	
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					childContext.name = reader.localName;
	
					if ("carCapturedUTCTime".equals(reader.localName)) {
						IModelBinder fac = new SimpleTypeBinder();
						Object o = fac.parse(childContext);
						m.setCarCapturedUTCTime(DatatypeHandler.parseDateTime((String)o));
					} 
					else if ("clampState".equals(reader.localName)) {
						// If the same single-valued child appears twice, the later setter call
						// replaces the earlier value.
						IModelBinder fac = new ClampStateBinder();
						Object o = fac.parse(childContext);
						m.setClampState((ClampState)o);
					} 
					else if ("doorState".equals(reader.localName)) {
						IModelBinder fac = new DoorStateTypeBinder();
						Object o = fac.parse(childContext);
						// The list is created only when the first doorState arrives, so a request
						// without door states keeps whatever getDoorState returned at
						// construction. Two doorState elements give a two-entry list in document
						// order.
						if (m.getDoorState() == null)
							m.setDoorState(new ArrayList<DoorStateType>());
						m.getDoorState().add((DoorStateType)o);
					} 
					else if ("instrumentClusterTime".equals(reader.localName)) { 
						IModelBinder fac = new SimpleTypeBinder();
						Object o = fac.parse(childContext);
						m.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String)o));
						} 
					else if ("keyData".equals(reader.localName)) {
						IModelBinder fac = new KeyDataTypeBinder();
						Object o = fac.parse(childContext);
						m.setKeyData((KeyDataType)o);
					} 
					else if ("parkingLights".equals(reader.localName)) {
						IModelBinder fac = new ParkingLightsTypeBinder();
						Object o = fac.parse(childContext);
						m.setParkingLights((ParkingLightsType)o);
						} 
					else if ("statusReason".equals(reader.localName)) {
						IModelBinder fac = new StatusReasonTypeBinder();
						Object o = fac.parse(childContext);
						m.setStatusReason((StatusReasonType)o);
						} 
					else if ("temperatureData".equals(reader.localName)) {
						IModelBinder fac = new TemperatureDataTypeBinder();
						Object o = fac.parse(childContext);
						m.setTemperatureData((TemperatureDataType)o);
						} 
					else if ("vehicleStatusChange".equals(reader.localName)) {
						IModelBinder fac = new VehicleStatusRangeTypeBinder();
						Object o = fac.parse(childContext);
						m.setVehicleStatusChange((VehicleStatusRangeType)o);
						} 
					else if ("windowState".equals(reader.localName)) {
						IModelBinder fac = new WindowStateTypeBinder();
						Object o = fac.parse(childContext);
						// The list is created lazily here as well, on the first windowState, so
						// three windowState elements add three entries in stream order.
						if (m.getWindowState() == null)
							m.setWindowState(new ArrayList<WindowStateType>());
						m.getWindowState().add((WindowStateType)o);
					}
					break;

				case 9: // endDocument
				case 2: // endElement
					finished = true;
					break;

				default:
					break;
				}
	
				if (finished)
					break;
			}
	
			// This runs after the loop has stopped on event 2 or 9 and passes event type 2 to
			// ExiUtils.require while the reader is still on that closing event.
			ExiUtils.require( reader, 2, null, null );

			// The model is stored in the caller's context as well as returned, so code that holds
			// only the context can also reach the result.
			exiContext.model = m;
			return m;
	
		} catch (NumberFormatException e) {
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
