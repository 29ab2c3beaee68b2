/*
 * Writes one vehicle-tracking-report error code as a text-only EXI element. It opens the element
 * with the caller's name and namespace from the context, writes the model's text form, and closes
 * it. No state survives between calls, and null is returned because output lives in the shared
 * writer. Both I/O errors and encoder errors are logged under this class's name and rethrown as
 * SerializerException with the original as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model vehicle tracking report error codes in EXI.
 */
public class VehicleTrackingReportErrorCodesSerializer implements IModelSerializer {

    /**
     * Constructor.
     */
    public VehicleTrackingReportErrorCodesSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for vehicle tracking report error codes.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		// This cast requires an EXI context; any other SerializationContext throws before any
		// output.
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		VehicleTrackingReportErrorCodes model = (VehicleTrackingReportErrorCodes) ctx.model;
		Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;

        try {
			// The caller chooses both the namespace and the element name, so this class places no
			// fixed element of its own.
			writer.writeStartElement(namespace, ctx.name);
			
			// Serialize the String
			if ( model.toString() == null ) {
				throw new SerializerException("Missing required element vehicleTrackingReportErrorCodes");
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
