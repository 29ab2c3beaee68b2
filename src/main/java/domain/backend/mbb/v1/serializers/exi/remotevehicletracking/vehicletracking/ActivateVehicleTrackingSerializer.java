/*
 * Writes an activate-vehicle-tracking request as one EXI element. Between its start and end tags
 * it writes, in order: an optional xsi:type attribute, the optional trigger mileage and trigger
 * time attributes, the required tracking job type child and the optional trigger mode child. The
 * child values go to the leaf serializers in this package through one nested context fixed to the
 * vehicle tracking namespace. That context's model and name are reset before each child call.
 * Output goes only to the shared writer, and null is returned.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for the model activate vehicle tracking in EXI.
 */
public class ActivateVehicleTrackingSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call and read throughout it; afterwards
     * it still holds the last model.
     */
    private ActivateVehicleTracking model = null;
    
    /**
     * Constructor.
     */
    public ActivateVehicleTrackingSerializer() {
        // Do nothing.
    }

    /**
     * Serializes the model for activate vehicle tracking.
     *
     * @throws SerializerException
     *             if there is an error during model serialization
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (ActivateVehicleTracking) ctx.model;
		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		// One nested context is built per call and reused for every child; children run one after
		// another, so overwriting its model and name between them is enough.
		final ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "vehicleTracking", "http://www.vw.com/mbb/vehicleTracking", ctx.name);
        Writer writer = ctx.writer;
        
		final String namespace = ctx.namespace;
        final String nextNamespace = nextCtx.namespace;

        try {
			writer.writeStartElement(namespace, ctx.name);
			 // The type attribute comes straight after the start tag and before any child, because
			 // attributes belong to the start tag; its value is the fixed namespace in braces
			 // followed by the type name.
			 if (ctx.xsiType != null) {
				 writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				 writer.write("{" + currentNamespace + "}" + ctx.xsiType);
			}


			
			// Serialize OPTIONAL attributes
				
			if ( model.hasTriggerMileage() ) {
				// These attributes use the nested context's namespace rather than the element's
				// own; each writeAttribute is followed by a write of its value, so a mileage of
				// 500 becomes the text 500.
				writer.writeAttribute(nextNamespace,"triggerMileage");
				// Serialize the int
				writer.write( String.valueOf( model.getTriggerMileage() ) );
				    			
			}

			if ( model.hasTriggerTime() ) {
				writer.writeAttribute(nextNamespace,"triggerTime");
				// Serialize the int
				writer.write( String.valueOf( model.getTriggerTime() ) );
				    			
			}

						
			// Serialize REQUIRED elements
			// TrackingJobType serialization
			if (model.hasTrackingJobType() ) {
				IModelSerializer serializer = new TrackingJobTypeSerializer();
				nextCtx.model = model.getTrackingJobType();
				nextCtx.name = "trackingJobType";
				serializer.serialize(nextCtx);
				} else {
				// Throwing here leaves the start tag and any attributes already written, so the
				// writer holds an unfinished element when this error propagates.
				throw new SerializerException("Missing required Element trackingJobType");
			}
			
			// Serialize OPTIONAL elements
				
			if ( model.hasTriggerMode() ) {
				IModelSerializer serializer = new TriggerModeSerializer();
			    nextCtx.model = model.getTriggerMode();
            	nextCtx.name = "triggerMode";
		        serializer.serialize(nextCtx);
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
