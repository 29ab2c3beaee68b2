package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * WindowStateSerializer class. Takes care of WindowState model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class WindowStateSerializer implements IModelSerializer {


    /**
     * {@link WindowState} model to serialize.
     */
    private WindowState model = null;

    /**
     *  Converts {@link WindowState} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
        model = (WindowState) context.model;

        /* WRITE ELEMENT */
        String currentNamespace = "http://schemas.vendor.example/mbb/rvsRdk";
        String currentNamespacePrefix = "rvsRdk";
        // Children share this one context object; each required child overwrites its model and
        // name before use.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvsRdk", "http://schemas.vendor.example/mbb/rvsRdk", context.name);
        Writer wr = context.writer;
        String ns = context.namespace; 
        String ns1 = nextContext.namespace; 
        try {

			// The element name comes from the caller, which passes "windowList" for entries of the
			// window list.
			wr.writeStartElement(ns,context.name);
			
		       
    /** Check if percentOpen is set **/
    if( model.hasPercentOpen() ) {
		    wr.writeStartElement(ns1,"percentOpen");
		    // percentOpen is optional and written as decimal text, for example 40 becomes "40".
		    wr.write(String.valueOf(new Long(model.getPercentOpen())));
		    wr.writeEndElement();
    }
		       
    /** check if element is set **/
     if( model.hasWindowId() ) {
    	
    		// windowId must come before windowStateEnum; both are required, and a missing one
    		// aborts with the start tag already written.
    		IModelSerializer subSerializer =  new WindowIdSerializer();
	       nextContext.model = model.getWindowId();
	       nextContext.name = "windowId";
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element windowId");
		       
    /** check if element is set **/
     if( model.hasWindowStateEnum() ) {
    	
    		IModelSerializer subSerializer =  new WindowStateEnumSerializer();
	       nextContext.model = model.getWindowStateEnum();
	       nextContext.name = "windowStateEnum";
	       subSerializer.serialize(nextContext);
     }
     else
       throw new SerializerException("Missing required Element windowStateEnum");
		       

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
    // Always returns null; errors are reported only as SerializerException.
    return null;
    }      
}
