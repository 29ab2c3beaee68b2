package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * WindowIdSerializer class. Takes care of WindowId model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class WindowIdSerializer implements IModelSerializer {

    /**
     *  Converts {@link WindowId} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
	WindowId model = (WindowId) context.model;

        /* WRITE ELEMENT */
        Writer wr = context.writer;
        // The namespace comes from the parent context, which the window serializer sets to rvsRdk.
        String ns = context.namespace; 
        try {
			wr.writeStartElement(ns,context.name);
			
			// The text form of the model becomes the element value; the null branch throws a
			// SerializerException that is not caught below.
			if( model.toString() != null ) 
	            wr.write(model.toString());
			else
	            throw new SerializerException("Missing required element windowId");				
	
			// Every start tag written here is matched by this end tag unless an exception
			// interrupts it.
			wr.writeEndElement();
		} catch (IOException ioe) {
		     /* error occured while writing */
		     Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		     
		     /* rethrow exception */
		     SerializerException se = new SerializerException(ioe.getMessage(), ioe);
		     throw se;
		}catch (EFXException e) {
		/* error occurred with encoding */
		Log.e(getClass().getName(), "EXI encoder error", e);
		
		/* rethrow exception */
		SerializerException se = new SerializerException(e.getMessage(), e);
		throw se;
		}
    return null;
    }      
}
