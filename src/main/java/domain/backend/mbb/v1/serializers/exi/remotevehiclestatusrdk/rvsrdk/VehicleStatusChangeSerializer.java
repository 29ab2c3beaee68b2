package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusChange;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * VehicleStatusChangeSerializer class. Takes care of VehicleStatusChange model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class VehicleStatusChangeSerializer implements IModelSerializer {


    /**
     * {@link VehicleStatusChange} model to serialize.
     */
    private VehicleStatusChange model = null;

    /**
     *  Converts {@link VehicleStatusChange} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
        model = (VehicleStatusChange) context.model;

        /* WRITE ELEMENT */
        String currentNamespace = "http://schemas.vendor.example/mbb/rvsRdk";
        String currentNamespacePrefix = "rvsRdk";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvsRdk", "http://schemas.vendor.example/mbb/rvsRdk", context.name);
        Writer wr = context.writer;
        String ns = context.namespace; 
        String ns1 = nextContext.namespace; 
        try {

			// Attributes must follow the start tag directly and come before any child element, so
			// all attribute writes are grouped first.
			wr.writeStartElement(ns,context.name);
			
		       
    /** Check if BEM is set **/
    if( model.hasBEM() ) {
		    // Each attribute is written as a name followed by its value as text via
		    // String.valueOf.
		    wr.writeAttribute(ns1,"BEM");
			wr.write(String.valueOf(model.getBEM()));
    }
		       
    /** Check if currentSpeed is set **/
    if( model.hasCurrentSpeed() ) {
		    wr.writeAttribute(ns1,"currentSpeed");
			wr.write(String.valueOf(model.getCurrentSpeed()));
    }
		       
    /** Check if fuelLevel is set **/
    if( model.hasFuelLevel() ) {
		    wr.writeAttribute(ns1,"fuelLevel");
			wr.write(String.valueOf(model.getFuelLevel()));
    }
		       
    /** Check if fuelLevelCalculated is set **/
    if( model.hasFuelLevelCalculated() ) {
		    wr.writeAttribute(ns1,"fuelLevelCalculated");
			wr.write(String.valueOf(model.getFuelLevelCalculated()));
    }
		       
    /** Check if gasLevel is set **/
    if( model.hasGasLevel() ) {
		    wr.writeAttribute(ns1,"gasLevel");
			wr.write(String.valueOf(model.getGasLevel()));
    }
		       
    /** Check if parkingBrake is set **/
    if( model.hasParkingBrake() ) {
		    wr.writeAttribute(ns1,"parkingBrake");
			wr.write(String.valueOf(model.getParkingBrake()));
    }
		       
    /** Check if SOC is set **/
    if( model.hasSOC() ) {
		    wr.writeAttribute(ns1,"SOC");
			wr.write(String.valueOf(model.getSOC()));
    }
		       
    /** Check if cruisingRangeCombined is set **/
    if( model.hasCruisingRangeCombined() ) {
		    // cruisingRangeCombined is a plain numeric element, written as decimal text.
		    wr.writeStartElement(ns1,"cruisingRangeCombined");
		    wr.write(String.valueOf(new Long(model.getCruisingRangeCombined())));
		    wr.writeEndElement();
    }
		       
    /** check if element is set **/
     if( model.hasCruisingRangeFirst() ) {
    	
    		// Both cruising ranges share one serializer type and differ only in element name; the
    		// first is required, the second optional.
    		IModelSerializer subSerializer =  new RangeTypeSerializer();
	       nextContext.model = model.getCruisingRangeFirst();
	       nextContext.name = "cruisingRangeFirst";
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element cruisingRangeFirst");
		       
    /** Check if cruisingRangeSecond is set **/
    if( model.hasCruisingRangeSecond() ) {
    	
    		IModelSerializer subSerializer =  new RangeTypeSerializer();
	       nextContext.model = model.getCruisingRangeSecond();
	       nextContext.name = "cruisingRangeSecond";
	       subSerializer.serialize(nextContext);
    }
		       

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
    return null;
    }      
}
