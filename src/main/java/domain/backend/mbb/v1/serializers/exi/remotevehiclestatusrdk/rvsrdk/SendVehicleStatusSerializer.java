package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.SendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * SendVehicleStatusSerializer class. Takes care of SendVehicleStatus model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class SendVehicleStatusSerializer implements IModelSerializer {


    /**
     * {@link SendVehicleStatus} model to serialize.
     */
    private SendVehicleStatus model = null;

    /**
     *  Converts {@link SendVehicleStatus} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
        model = (SendVehicleStatus) context.model;

        /* WRITE ELEMENT */
        String currentNamespace = "http://schemas.vendor.example/mbb/rvsRdk";
        String currentNamespacePrefix = "rvsRdk";
        // Children are written in the rvsRdk namespace; the element itself keeps the caller's
        // namespace, so a nested model may carry a different one than its own children.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvsRdk", "http://schemas.vendor.example/mbb/rvsRdk", context.name);
        Writer wr = context.writer;
        String ns = context.namespace; 
        String ns1 = nextContext.namespace; 
        try {

			// Only the start tag and an optional xsi:type are written, so the element always comes
			// out empty whatever the model holds.
			wr.writeStartElement(ns,context.name);
			if( context.xsiType != null ) {
			    // The type value is written as a qualified name in braces; writeAttribute opens
			    // the attribute and the following write supplies its value.
			    wr.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type" );
			    wr.write( "{http://schemas.vendor.example/mbb/rvsRdk}" + context.xsiType);
			}
			
			

	/** CLOSE ELEMENT **/
	wr.writeEndElement();
	
		} catch (IOException ioe) {
		     /* error occured while writing */
		     Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		     
		     /* rethrow exception */
		     SerializerException se = new SerializerException(ioe.getMessage(), ioe);
		     // I/O failures are logged and rethrown wrapped, so callers only ever see
		     // SerializerException.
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
