package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData;
import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.tyresstate.TyresStateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * TelemetricVehicleDataSerializer class. Takes care of TelemetricVehicleData model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class TelemetricVehicleDataSerializer implements IModelSerializer {


    /**
     * {@link TelemetricVehicleData} model to serialize.
     */
    private TelemetricVehicleData model = null;

    /**
     *  Converts {@link TelemetricVehicleData} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
        model = (TelemetricVehicleData) context.model;

        /* WRITE ELEMENT */
        String currentNamespace = "http://schemas.vendor.example/mbb/rvsRdk";
        String currentNamespacePrefix = "rvsRdk";
        // One child context is reused for every sub-element; its model and name are overwritten
        // before each call, so a sub-serializer must not keep it after returning.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvsRdk", "http://schemas.vendor.example/mbb/rvsRdk", context.name);
        Writer wr = context.writer;
        String ns = context.namespace; 
        String ns1 = nextContext.namespace; 
        try {

			// Children are written in a fixed order below; changing that order changes the encoded
			// stream, which is checked against the schema's element order.
			wr.writeStartElement(ns,context.name);
			
		       
    /** Check if parkingLights is set **/
    if( model.hasParkingLights() ) {
    	
    		IModelSerializer subSerializer =  new ParkingLightsSerializer();
	       nextContext.model = model.getParkingLights();
	       nextContext.name = "parkingLights";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if doorState is set **/
    if( model.hasDoorState() ) {
       // Each list entry becomes its own repeated doorState element; an empty list writes nothing.
       List <DoorState>elementList = model.getDoorState();
       Iterator<DoorState> itr = elementList.iterator();
       while (itr.hasNext()) {
	IModelSerializer subSerializer =  new DoorStateSerializer();
	nextContext.model = (DoorState) itr.next();
	nextContext.name = "doorState";
	subSerializer.serialize(nextContext);
       }
    }
		       
    /** Check if windowList is set **/
    if( model.hasWindowList() ) {
       // Each window is written as a separate windowList element, one per entry, not as a wrapping
       // list element.
       List <WindowState>elementList = model.getWindowList();
       Iterator<WindowState> itr = elementList.iterator();
       while (itr.hasNext()) {
	IModelSerializer subSerializer =  new WindowStateSerializer();
	nextContext.model = (WindowState) itr.next();
	nextContext.name = "windowList";
	subSerializer.serialize(nextContext);
       }
    }
		       
    /** Check if instrumentClusterTime is set **/
    if( model.hasInstrumentClusterTime() ) {
		    wr.writeStartElement(ns1,"instrumentClusterTime");
		    // The cluster time is passed to the writer as returned by the model, with no string
		    // conversion.
		    wr.write(model.getInstrumentClusterTime());
		    wr.writeEndElement();
    }
		       
    /** check if element is set **/
     if( model.hasTimestamp() ) {
		    wr.writeStartElement(ns1,"timestamp");
		    wr.write(model.getTimestamp());
		    // Missing timestamp throws after earlier children were already written, leaving the
		    // stream with an open element; the caller must discard the output.
		    wr.writeEndElement();
     }
     else
       throw new SerializerException("Missing required Element timestamp");
		       
    /** Check if vehicleDiagnosticInformation is set **/
    if( model.hasVehicleDiagnosticInformation() ) {
    	
    		IModelSerializer subSerializer =  new VehicleDiagnosticInformationSerializer();
	       nextContext.model = model.getVehicleDiagnosticInformation();
	       nextContext.name = "vehicleDiagnosticInformation";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if temperatureData is set **/
    if( model.hasTemperatureData() ) {
    	
    		IModelSerializer subSerializer =  new TemperatureDataSerializer();
	       nextContext.model = model.getTemperatureData();
	       nextContext.name = "temperatureData";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if lastPositionDeprecated is set **/
    if( model.hasLastPositionDeprecated() ) {
		    wr.writeStartElement(ns1,"lastPositionDeprecated");
		    // Booleans are written as the text "true" or "false".
		    wr.write(String.valueOf(new Boolean(model.getLastPositionDeprecated())));
		    wr.writeEndElement();
    }
		       
    /** check if element is set **/
     if( model.hasActuation() ) {
    	
    		IModelSerializer subSerializer =  new VehicleStatusReasonSerializer();
	       nextContext.model = model.getActuation();
	       nextContext.name = "actuation";
	       // actuation and clampState are required; their absence aborts the whole element.
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element actuation");
		       
    /** check if element is set **/
     if( model.hasClampState() ) {
    	
    		IModelSerializer subSerializer =  new ClampStateSerializer();
	       nextContext.model = model.getClampState();
	       nextContext.name = "clampState";
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element clampState");
		       
    /** Check if location is set **/
    if( model.hasLocation() ) {
    	
    		IModelSerializer subSerializer =  new LocationSerializer();
	       nextContext.model = model.getLocation();
	       nextContext.name = "location";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if obdcData is set **/
    if( model.hasObdcData() ) {
    	
    		IModelSerializer subSerializer =  new ObdcDataSerializer();
	       nextContext.model = model.getObdcData();
	       nextContext.name = "obdcData";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if tyresState is set **/
    if( model.hasTyresState() ) {
    	
    		IModelSerializer subSerializer =  new TyresStateSerializer();
	       nextContext.model = model.getTyresState();
	       nextContext.name = "tyresState";
	       subSerializer.serialize(nextContext);
    }
		       
    /** Check if vehicleStatusChange is set **/
    if( model.hasVehicleStatusChange() ) {
    	
    		IModelSerializer subSerializer =  new VehicleStatusChangeSerializer();
	       nextContext.model = model.getVehicleStatusChange();
	       nextContext.name = "vehicleStatusChange";
	       subSerializer.serialize(nextContext);
    }
		       
    /** check if element is set **/
     if( model.hasMileage() ) {
	 wr.writeStartElement(ns1,"mileage");
	 // Mileage is written as its decimal text, for example 12345 becomes "12345".
	 wr.write(String.valueOf(new Long(model.getMileage())));
	 wr.writeEndElement();
     }
     else
       throw new SerializerException("Missing required Element mileage");
		       

	/** CLOSE ELEMENT **/
	wr.writeEndElement();
	
		} catch (IOException ioe) {
		     /* error occured while writing */
		     Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		     
		     /* rethrow exception */
		     SerializerException se = new SerializerException(ioe.getMessage(), ioe);
		     throw se;
		}catch (EFXException e) {
		/* error occured with encoding */
		Log.e(getClass().getName(), "EXI encoder error", e);
		
		/* rethrow exception */
		SerializerException se = new SerializerException(e.getMessage(), e);
		throw se;
		}
    // The return value is always null; success is signalled only by not throwing.
    return null;
    }      
}
