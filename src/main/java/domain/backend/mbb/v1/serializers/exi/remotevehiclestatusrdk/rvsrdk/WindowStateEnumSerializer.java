package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.WindowStateEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * WindowStateEnumSerializer class. Takes care of WindowStateEnum model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class WindowStateEnumSerializer implements IModelSerializer {

    /**
     *  Converts {@link WindowStateEnum} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
	WindowStateEnum model = (WindowStateEnum) context.model;

        /* WRITE ELEMENT */
        Writer wr = context.writer;
        // The element namespace is whatever the parent context carries.
        String ns = context.namespace; 
        try {
			wr.writeStartElement(ns,context.name);
			
			// The model's string form is written as the element's text value; a null model fails
			// with a NullPointerException before this check.
			if( model.toString() != null ) 
	            wr.write(model.toString());
			else
	            throw new SerializerException("Missing required element windowStateEnum");				
	
			// Ends the element so the enclosing window element can close next.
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
