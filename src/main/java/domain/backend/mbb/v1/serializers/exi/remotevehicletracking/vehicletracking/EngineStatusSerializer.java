/*
 * Writes an engine status value as a single EXI element holding the model's text form. The vehicle
 * tracking report serializer calls it with the name engineStatus and its nested namespace. Element
 * name and namespace always come from the context, so the class keeps no state. Null is returned
 * because output goes to the writer, and writer or encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model engine status in EXI.
 */
public class EngineStatusSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public EngineStatusSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for engine status.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// The cast requires an EXI context; any other context type throws before the start tag is
		// written.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		EngineStatus model = (EngineStatus) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element engineStatus");
			} else {
				// The text form is the entire content; no attributes or children are written.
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
