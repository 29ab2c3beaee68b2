/*
 * Writes one activate-tracking error code as a simple EXI element. The element is opened under the
 * name and namespace that the caller placed in the context, filled with the model's text form, and
 * closed again. No state is kept between calls, and the method returns null because all output
 * goes to the shared writer. I/O and encoder failures are logged with this class's name and
 * rethrown as SerializerException, with the original exception as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model activate vehicle tracking error codes in EXI.
 */
public class ActivateVehicleTrackingErrorCodesSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public ActivateVehicleTrackingErrorCodesSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for activate vehicle tracking error codes.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// The cast requires the caller to pass an EXI context; any other SerializationContext
		// fails with ClassCastException before anything is written.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		ActivateVehicleTrackingErrorCodes model = (ActivateVehicleTrackingErrorCodes) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			// The element takes the caller's namespace rather than a fixed one, so where it lands
			// is decided entirely by the parent serializer.
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element activateVehicleTrackingErrorCodes");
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
