/*
 * Writes a status request model as one EXI element through the streaming Writer. It opens the
 * element under the name and namespace from the caller's context, writes every child in a fixed
 * order, then closes it. Required children are checked with their has-methods, and a missing one
 * throws SerializerException; by then the outer start element and earlier children are already in
 * the writer. Complex children go to per-type serializers through one shared nextContext. Writer
 * IOException and EFXException are logged and rethrown wrapped, and success returns null.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.WindowStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SendMobilityVehicleStatusRequestTypeSerializer implements IModelSerializer
{
	/**
	 * Set at the start of every serialize call and read for the rest of it. It still holds the
	 * last model after the call returns.
	 */
	private SendMobilityVehicleStatusRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (SendMobilityVehicleStatusRequestType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String currentNamespacePrefix = "sendMobilityVehicleStatusRequest";

		// Create a new context to access the model and namespaces that should be in the nested type
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		// Children are written under this nested-request namespace. The outer element uses the
		// caller's namespace instead.
		String nextNamespace = nextContext.namespace;
		try {
			// Items from parent context
			writer.writeStartElement(namespace, context.name);
		
			 
																		// Element carCapturedUTCTime
			if (!model.hasCarCapturedUTCTime())
			{
		    	// Thrown before this child's start tag. The outer element opened above stays
		    	// unclosed in the writer.
		    	throw new SerializerException("Missing required Element carCapturedUTCTime");
		    }
			writer.writeStartElement(nextNamespace, "carCapturedUTCTime");
			// The calendar is turned into xs:dateTime text by DatatypeHandler and written as the
			// element's only content.
			writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTime()));
			writer.writeEndElement();
																	// Element clampState
			if (!model.hasClampState())
			{
		    	throw new SerializerException("Missing required Element clampState");
		    }
		    // nextContext is shared by every child call, so model and name must be set before each
		    // serialize call. The child reads both of them from that context.
		    IModelSerializer serializer = new ClampStateSerializer();
			nextContext.model = model.getClampState();
			nextContext.name = "clampState";
			serializer.serialize(nextContext);
																	// Element doorState
			if (model.hasDoorState())
		    {
		    	// Each list entry becomes its own doorState element, in list order, and an empty
		    	// list writes none. An entry that is not a DoorStateType fails the cast with
		    	// ClassCastException, which is not caught here.
		    	List elementList = model.getDoorState();        
		    	for (Iterator itr = elementList.iterator(); itr.hasNext(); ) {
			    	nextContext.model = (DoorStateType)itr.next();
				    nextContext.name = "doorState";
				    IModelSerializer doorStateSerializer = new DoorStateTypeSerializer();
				    doorStateSerializer.serialize(nextContext);
		    	}
		    }
																		// Element instrumentClusterTime
			if (!model.hasInstrumentClusterTime())
			{
		    	// Door states may already be written when this throws, so a failure here leaves
		    	// more partial output than the earlier checks.
		    	throw new SerializerException("Missing required Element instrumentClusterTime");
		    }
			writer.writeStartElement(nextNamespace, "instrumentClusterTime");
			writer.write(DatatypeHandler.calendarToXsDateTime(model.getInstrumentClusterTime()));
			writer.writeEndElement();
																	// Element keyData
			if (!model.hasKeyData())
			{
		    	throw new SerializerException("Missing required Element keyData");
		    }
		    IModelSerializer keyDataSerializer = new KeyDataTypeSerializer();
			nextContext.model = model.getKeyData();
			nextContext.name = "keyData";
			keyDataSerializer.serialize(nextContext);
																	// Element parkingLights
			if (!model.hasParkingLights())
			{
		    	throw new SerializerException("Missing required Element parkingLights");
		    }
		    IModelSerializer parkingLightsSerializer = new ParkingLightsTypeSerializer();
			nextContext.model = model.getParkingLights();
			nextContext.name = "parkingLights";
			parkingLightsSerializer.serialize(nextContext);
																	// Element statusReason
			if (!model.hasStatusReason())
			{
		    	throw new SerializerException("Missing required Element statusReason");
		    }
		    IModelSerializer statusReasonSerializer = new StatusReasonTypeSerializer();
			nextContext.model = model.getStatusReason();
			nextContext.name = "statusReason";
			statusReasonSerializer.serialize(nextContext);
																	// Element temperatureData
			if (!model.hasTemperatureData())
			{
		    	throw new SerializerException("Missing required Element temperatureData");
		    }
		    IModelSerializer temperatureDataSerializer = new TemperatureDataTypeSerializer();
			nextContext.model = model.getTemperatureData();
			nextContext.name = "temperatureData";
			temperatureDataSerializer.serialize(nextContext);
																	// Element vehicleStatusChange
			if (model.hasVehicleStatusChange())
			{
		    	// Optional, so an absent value writes no vehicleStatusChange element at all.
		    	IModelSerializer vehicleStatusChangeSerializer = new VehicleStatusRangeTypeSerializer();
				nextContext.model = model.getVehicleStatusChange();
				nextContext.name = "vehicleStatusChange";
				vehicleStatusChangeSerializer.serialize(nextContext);
		    }
																	// Element windowState
			if (model.hasWindowState())
		    {
		    	// Handled the same way as door states: one windowState element per entry, and none
		    	// for an empty list.
		    	List elementList = model.getWindowState();        
		    	for (Iterator itr = elementList.iterator(); itr.hasNext(); ) {
			    	nextContext.model = (WindowStateType)itr.next();
				    nextContext.name = "windowState";
				    IModelSerializer windowStateSerializer = new WindowStateTypeSerializer();
				    windowStateSerializer.serialize(nextContext);
		    	}
		    }
			// Items from parent context
			writer.writeEndElement();
			
		} catch (IOException e) {
			// The message and cause are kept in the SerializerException, so callers see the
			// original error.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
