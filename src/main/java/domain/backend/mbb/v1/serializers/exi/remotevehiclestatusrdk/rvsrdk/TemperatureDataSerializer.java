package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TemperatureData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * TemperatureDataSerializer class. Takes care of TemperatureData model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class TemperatureDataSerializer implements IModelSerializer {


    /**
     * {@link TemperatureData} model to serialize.
     */
    private TemperatureData model = null;

    /**
     *  Converts {@link TemperatureData} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
        model = (TemperatureData) context.model;

        /* WRITE ELEMENT */
        String currentNamespace = "http://schemas.vendor.example/mbb/rvsRdk";
        String currentNamespacePrefix = "rvsRdk";
        // The nested context points at the same writer, so sub-elements land inside the element
        // opened next.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvsRdk", "http://schemas.vendor.example/mbb/rvsRdk", context.name);
        Writer wr = context.writer;
        String ns = context.namespace; 
        String ns1 = nextContext.namespace; 
        try {

			// The wrapper element takes its name and namespace from the caller, so the same
			// serializer serves any element name of this type.
			wr.writeStartElement(ns,context.name);
			
		       
    /** check if element is set **/
     if( model.hasOutDoorTemperature() ) {
    	
    		// outDoorTemperature is the only child and is required; without it a
    		// SerializerException is thrown with the start tag already written.
    		IModelSerializer subSerializer =  new SITemperatureSerializer();
	       nextContext.model = model.getOutDoorTemperature();
	       nextContext.name = "outDoorTemperature";
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element outDoorTemperature");
		       

	/** CLOSE ELEMENT **/
	wr.writeEndElement();
	
		} catch (IOException ioe) {
		     /* error occured while writing */
		     Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		     
		     /* rethrow exception */
		     SerializerException se = new SerializerException(ioe.getMessage(), ioe);
		     // Write errors are logged here and rethrown, so a failure may be logged again by each
		     // enclosing serializer.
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
