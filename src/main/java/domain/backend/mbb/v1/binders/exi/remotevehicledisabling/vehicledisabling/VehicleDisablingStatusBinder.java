/*
 * Builds a VehicleDisablingStatus from the shared EXI reader by dispatching each child element by
 * local name to its own binder: clamp state, engine status, location, pearl chain, UTC time and
 * the status enum. A single child context carrying the vehicle-disabling namespace is reused for
 * every child, and its name is overwritten before each dispatch. Each nested binder advances the
 * same reader, so after it returns the loop continues from where that binder stopped. Unknown
 * children go to ExiUtils.skipElement, and decoder, I/O and number-format failures are logged and
 * wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs.ClampStateBinder;
import domain.backend.mbb.v1.binders.exi.remotevehicletracking.vehicletracking.EngineStatusBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.PearlChainBinder;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusEnum;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleDisablingStatusBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		Object modelProperty = null;
		try {
			ExiBindingContext exiCtx = (ExiBindingContext) bindingContext;
			Reader reader = exiCtx.reader;
			
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/vehicleDisabling", exiCtx.name);
			
			ExiUtils.require(reader, 1, null, exiCtx.name);
			
			VehicleDisablingStatus vehicleDisablingStatus = new VehicleDisablingStatus();
			
			// The loop condition reads the event current after the opening check; if that event is
			// already type 2 or 9, nothing is read and the closing check runs.
			boolean endOfType = reader.eventType == 2 || reader.eventType == 9;
			while(endOfType == false) {
				// Advancing first moves past the opening event, and after a nested binder returns,
				// it moves past whatever event that binder left current.
				reader.next();
				
				switch(reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 9:
					case 2: {
						endOfType = true;
						break;
					}
					case 1: {
						// The name is set on the shared child context so the nested binder sees
						// which element it is binding, for example "location" for the location
						// child.
						context.name = reader.localName;
						
						if ("clampState".equals(reader.localName)) {
							IModelBinder binder = new ClampStateBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setClampState((ClampState)modelProperty);
						}
						else if ("engineStatus".equals(reader.localName)) {
							IModelBinder binder = new EngineStatusBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setEngineStatus((EngineStatus)modelProperty);
						}
						else if ("location".equals(reader.localName)) {
							IModelBinder binder = new LocationBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setLocation((Location)modelProperty);
						}
						else if ("pearlChain".equals(reader.localName)) {
							IModelBinder binder = new PearlChainBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setPearlChain((PearlChain)modelProperty);
						}
						else if ("utcTime".equals(reader.localName)) {
							// The SimpleTypeBinder result is cast to String and converted with
							// DatatypeHandler.parseDateTime before being stored as the UTC time; a
							// non-String result would fail the cast.
							IModelBinder binder = new SimpleTypeBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setUtcTime(DatatypeHandler.parseDateTime((String)modelProperty));
						}
						else if ("vehicleDisablingStatusEnum".equals(reader.localName)) {
							IModelBinder binder = new VehicleDisablingStatusEnumBinder();
							modelProperty = binder.parse(context);
							vehicleDisablingStatus.setVehicleDisablingStatusEnum((VehicleDisablingStatusEnum)modelProperty);
						}
						else {
							// Children with any other local name are handed to
							// ExiUtils.skipElement instead of a binder, so they set no field.
							ExiUtils.skipElement(reader);
						}
						
						break;
					}
				}
				
				// Event types other than 0, 1, 2 and 9 match no case and are passed over by the
				// advance at the top of the next iteration.
				if(endOfType) {
					break;
				}						
			}

			ExiUtils.require(reader, 2, null, null);
			
			// Only the fields whose children appeared are set; a status with no recognised
			// children is returned with every field left at its default.
			exiCtx.model = vehicleDisablingStatus;
			return vehicleDisablingStatus;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);		
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);		
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);		
			throw new BinderException(e.getMessage(), e);
		}
	}
}
