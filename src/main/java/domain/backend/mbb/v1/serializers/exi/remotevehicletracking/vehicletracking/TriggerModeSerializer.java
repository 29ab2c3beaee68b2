/*
 * Writes a trigger mode as a single EXI element containing the model's text form. The
 * activate-vehicle-tracking serializer calls it only when the optional trigger mode is present,
 * using the name triggerMode. Because name and namespace come from the context, no state is kept.
 * Null is returned, and I/O or encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model trigger mode in EXI.
 */
public class TriggerModeSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public TriggerModeSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for trigger mode.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// Only an EXI context is accepted; any other type throws here, before anything is written.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		TriggerMode model = (TriggerMode) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element triggerMode");
			} else {
				// The model's text form is the only content written between the start and end
				// tags.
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
