/*
 * Writes a tracking job type as a single EXI element whose only content is the model's text form.
 * The activate-vehicle-tracking serializer calls it with the name trackingJobType and its nested
 * namespace. No state is held between calls. Null is returned since output goes to the shared
 * writer, and writer I/O or encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model tracking job type in EXI.
 */
public class TrackingJobTypeSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public TrackingJobTypeSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for tracking job type.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// Passing anything but an EXI context fails at this cast, before the element is opened.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		TrackingJobType model = (TrackingJobType) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element trackingJobType");
			} else {
				// This text is the whole element body; no attributes or child elements are added.
				writer.write(model.toString());	
			}
			
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
        	Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
