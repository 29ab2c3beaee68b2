/*
 * Writes a deactivate-vehicle-tracking request as an EXI element with no content. Only the start
 * tag, an optional xsi:type attribute and the end tag are produced. The nested context is built
 * the same way as in the activate serializer, but no child is written through it. Null is returned
 * since output goes to the shared writer, and I/O and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model deactivate vehicle tracking in EXI.
 */
public class DeactivateVehicleTrackingSerializer implements IModelSerializer {
    /**
     * Assigned from the context on each call and left holding the latest model afterwards.
     */
    private DeactivateVehicleTracking model = null;
    
    /**
     * Constructor.
     */
    public DeactivateVehicleTrackingSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for deactivate vehicle tracking.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (DeactivateVehicleTracking) ctx.model;
		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		final ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "vehicleTracking", "http://www.vw.com/mbb/vehicleTracking", ctx.name);
        Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;
        final String nextNamespace = nextCtx.namespace;

        try {
			writer.writeStartElement(namespace, ctx.name);
			 // The type attribute has to be written before the end tag, because attributes belong
			 // to the start tag; its value joins the fixed vehicle tracking namespace in braces
			 // with the given type name.
			 if (ctx.xsiType != null) {
				 writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				 writer.write("{" + currentNamespace + "}" + ctx.xsiType);
			}

			
			// The end tag follows directly, so the element carries no text or child content
			// whether or not a type attribute was added.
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
