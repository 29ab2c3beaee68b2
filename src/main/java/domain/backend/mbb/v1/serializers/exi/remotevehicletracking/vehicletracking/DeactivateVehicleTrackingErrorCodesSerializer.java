/*
 * Writes one deactivate-tracking error code as a text-only EXI element. The start tag uses the
 * caller's name and namespace from the context, the model's text form is written as content, and
 * the element is closed. Nothing is stored between calls, and null is returned because the result
 * lives only in the shared writer. Writer I/O errors and encoder errors are both logged, then
 * rethrown as SerializerException wrapping the cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model deactivate vehicle tracking error codes in EXI.
 */
public class DeactivateVehicleTrackingErrorCodesSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public DeactivateVehicleTrackingErrorCodesSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for deactivate vehicle tracking error codes.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// Only an EXI context works here; a different SerializationContext type fails at this
		// cast, before any output.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		DeactivateVehicleTrackingErrorCodes model = (DeactivateVehicleTrackingErrorCodes) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			// Name and namespace both come from the caller, so this class writes whatever element
			// the parent asks for.
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element deactivateVehicleTrackingErrorCodes");
			} else {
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
