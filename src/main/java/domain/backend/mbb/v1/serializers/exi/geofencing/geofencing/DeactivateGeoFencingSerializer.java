/*
 * Writes the geo-fence deactivation request as one EXI element whose single required child,
 * deactivateGeoFences, is handed to DeactivateGeoFenceTypeSerializer on the same writer. An
 * xsi:type attribute is added first when the caller's context supplies an xsiType. A missing child
 * stops serialization with SerializerException, and I/O and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DeactivateGeoFencingSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private DeactivateGeoFencing model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (DeactivateGeoFencing)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares this writer, so the nested element is written inside the one
        // opened below.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement (namespace, context.name);

            // The value is the geoFencing namespace in braces followed by the type name, so T
            // gives "{namespace}T". It belongs to the start tag, so it must precede the child.
            if (context.xsiType != null ) {
                writer.writeAttribute ("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write ("{http://www.vw.com/mbb/geoFencing}" + context.xsiType);
            }

            // Required. Without it the exception is thrown after the start tag but before the end
            // tag.
            if (model.hasDeactivateGeoFences()) {

                IModelSerializer serializer = new DeactivateGeoFenceTypeSerializer();

                nextContext.model = model.getDeactivateGeoFences();
                // The nested serializer opens its element under this name.
                nextContext.name = "deactivateGeoFences";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element deactivateGeoFences");

            // Reached only after the nested serializer returned normally.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Both failure kinds leave as SerializerException with the original as cause.
            throw new SerializerException(e.getMessage(), e);
        }
        catch(EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }


        return null;
    }
}
