package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusReason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * VehicleStatusReasonSerializer class. Takes care of VehicleStatusReason model classes
 * and attributes proper serialization in XML element format using EXI encoding.
 *
 */
public class VehicleStatusReasonSerializer implements IModelSerializer {

    /**
     *  Converts {@link VehicleStatusReason} object attributes into
     *  an XML elements within an EXI stream
     *  @param serializationContext serialization context, in this case EXI
     *  @return null if successful, otherwise it throws a SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        /* cast to EXI context */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        
        /* get the model */
	VehicleStatusReason model = (VehicleStatusReason) context.model;

        /* WRITE ELEMENT */
        Writer wr = context.writer;
        // This element has simple content and inherits the parent's namespace from the context.
        String ns = context.namespace; 
        try {
			wr.writeStartElement(ns,context.name);
			
			// The model's text form is written as the element content; a null model fails with a
			// NullPointerException here before the check runs.
			if( model.toString() != null ) 
	            wr.write(model.toString());
			else
	            throw new SerializerException("Missing required element vehicleStatusReason");				
	
			// Closes the element opened above so the parent can continue with its next child.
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
