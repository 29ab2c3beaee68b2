/*
 * Writes the geo-fence activation request as one EXI element whose single required child,
 * activateGeoFences, is handed to ActivateGeoFenceTypeSerializer on the same writer. When the
 * caller's context carries an xsiType, an xsi:type attribute is written first. A missing child
 * stops serialization with SerializerException. I/O and encoder errors are logged and wrapped the
 * same way.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ActivateGeoFencingSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private ActivateGeoFencing model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (ActivateGeoFencing)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares this writer, so the nested element lands inside the one opened
        // below.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement (namespace, context.name);

            // The type is written as the geoFencing namespace in braces followed by the name, so
            // an xsiType of T gives "{namespace}T". It belongs to the start tag, so it must
            // precede the child element.
            if (context.xsiType != null ) {
                writer.writeAttribute ("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write ("{http://www.vw.com/mbb/geoFencing}" + context.xsiType);
            }

            // The child is required. Without it a SerializerException is thrown after the start
            // tag is written but before the end tag.
            if (model.hasActivateGeoFences()) {

                IModelSerializer serializer = new ActivateGeoFenceTypeSerializer();

                nextContext.model = model.getActivateGeoFences();
                // The child serializer opens its element under this name, in the child context's
                // namespace.
                nextContext.name = "activateGeoFences";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element activateGeoFences");

            // Reached only after the nested serializer returned normally.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // I/O and encoder errors both leave as SerializerException, with the original as
            // cause.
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
