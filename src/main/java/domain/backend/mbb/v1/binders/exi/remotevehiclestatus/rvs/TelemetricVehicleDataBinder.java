/*
 * Builds a TelemetricVehicleData from one element read off the shared EXI reader. ExiUtils.require
 * is first given event 1 and the context's name. The loop then advances one event at a time. Each
 * event 1 whose local name matches a known child hands the same reader to that child's binder,
 * which reads the child and returns a model object that is stored or appended on the result.
 * Events 2 and 9 end the loop, require is given event 2, and the result is put on the caller's
 * context and returned. Number, I/O and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ParkingLights;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TemperatureData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class TelemetricVehicleDataBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			// Any BindingContext that is not an ExiBindingContext fails this cast with a
			// ClassCastException, which none of the catches below handles.
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// One child context is reused for every child; only its name changes per start event,
			// and its namespace stays the rvs one.
			ExiBindingContext newCTX = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/rvs", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			TelemetricVehicleData model = new TelemetricVehicleData();
			IModelBinder binder = null;
			// When the reader already sits on event 2 or 9, the loop is skipped and a model with
			// no fields set goes straight to the closing require.
			boolean exit = ((reader.eventType == 2) || (reader.eventType == 9));
			while (exit == false) {
				// Every pass steps one event, and a child element's events are read by its binder,
				// so control comes back here only after that child is done.
				reader.next();
				switch (reader.eventType) {
				case 1:
					// The shared child context takes the current local name, so the child binder's
					// own require call is given that name.
					newCTX.name = reader.localName;
					// Branches are tested in order against the local name; a name that none of
					// them matches runs no binder and leaves the model unchanged.
					if ("parkingLights".equals(reader.localName)) {
						binder = new ParkingLightsBinder();
						Object res = binder.parse(newCTX);
						// Single-valued fields are overwritten, so if parkingLights appears twice
						// the later one is kept.
						model.setParkingLights((ParkingLights) res);
					} else if ("doorState".equals(reader.localName)) {
						binder = new DoorStateBinder();
						Object res = binder.parse(newCTX);
						// The list is created on the first doorState only: with no doorState
						// children getDoorState() stays null rather than empty, and repeated
						// children are appended in document order.
						if (model.getDoorState() == null) {
							model.setDoorState(new ArrayList<DoorState>());
						}
						model.getDoorState().add((DoorState) res);
					} else if ("windowList".equals(reader.localName)) {
						binder = new WindowStateBinder();
						Object res = binder.parse(newCTX);
						if (model.getWindowList() == null) {
							model.setWindowList(new ArrayList<WindowState>());
						}
						model.getWindowList().add((WindowState) res);
					} else if ("instrumentClusterTime".equals(reader.localName)) {
						binder = new SimpleTypeBinder();
						Object res = binder.parse(newCTX);
						// SimpleTypeBinder's result is cast to String and stored as read, with no
						// check on the time text.
						model.setInstrumentClusterTime((String) res);
					} else if ("timestamp".equals(reader.localName)) {
						binder = new SimpleTypeBinder();
						Object res = binder.parse(newCTX);
						model.setTimestamp((String) res);
					} else if ("vehicleDiagnosticInformation".equals(reader.localName)) {
						binder = new VehicleDiagnosticInformationBinder();
						Object res = binder.parse(newCTX);
						model.setVehicleDiagnosticInformation((VehicleDiagnosticInformation) res);
					} else if ("temperatureData".equals(reader.localName)) {
						binder = new TemperatureDataBinder();
						Object res = binder.parse(newCTX);
						model.setTemperatureData((TemperatureData) res);
					} else if ("lastPositionDeprecated".equals(reader.localName)) {
						binder = new SimpleTypeBinder();
						Object res = binder.parse(newCTX);
						// The text is turned into a boolean by Booleans.parseBoolean before it is
						// stored.
						model.setLastPositionDeprecated(Booleans.parseBoolean((String) res));
					} else if ("actuation".equals(reader.localName)) {
						binder = new VehicleStatusReasonBinder();
						Object res = binder.parse(newCTX);
						model.setActuation((VehicleStatusReason) res);
					} else if ("clampState".equals(reader.localName)) {
						binder = new ClampStateBinder();
						Object res = binder.parse(newCTX);
						model.setClampState((ClampState) res);
					} else if ("location".equals(reader.localName)) {
						binder = new LocationBinder();
						Object res = binder.parse(newCTX);
						model.setLocation((Location) res);
					} else if ("obdcData".equals(reader.localName)) {
						binder = new ObdcDataBinder();
						Object res = binder.parse(newCTX);
						model.setObdcData((ObdcData) res);
					} else if ("tyresState".equals(reader.localName)) {
						binder = new TyresStateBinder();
						Object res = binder.parse(newCTX);
						model.setTyresState((TyresState) res);
					} else if ("vehicleStatusChange".equals(reader.localName)) {
						binder = new VehicleStatusChangeBinder();
						Object res = binder.parse(newCTX);
						model.setVehicleStatusChange((VehicleStatusChange) res);
					} else if ("mileage".equals(reader.localName)) {
						binder = new SimpleTypeBinder();
						Object res = binder.parse(newCTX);
						// Mileage text becomes a long, e.g. "48213" gives 48213L. Text such as
						// "48.2", or a null result, throws NumberFormatException, which is caught
						// below and rethrown as BinderException.
						model.setMileage(Long.parseLong((String) res));
					}
					break;
				case 0:
					// Event 0 aborts at once, and because a BinderException is not caught by the
					// handlers below, it reaches the caller without being logged here.
					throw new BinderException("Invalid Xml format!");
				case 2:
					exit = true;
					break;
				case 9:
					exit = true;
					break;
				default:
					break;
				}
				if (exit == true) {
					break;
				}
			}
			// Reached with the reader on the event 2 or 9 that stopped the loop.
			ExiUtils.require(reader, 2, null, null);
			// The model goes on the caller's context as well as being returned, so either route
			// gives the same object.
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
