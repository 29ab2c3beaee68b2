/*
 * Writes a geo-fence deactivation model as one EXI element with no children and at most one
 * attribute, geoFenceId, in the geoFencing namespace. I/O and encoder failures are logged and
 * rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFenceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DeactivateGeoFenceTypeSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private DeactivateGeoFenceType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (DeactivateGeoFenceType)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // Only this context's namespace is used here, for the attribute name; no nested serializer
        // is called.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);

            // When no id is present, an empty element is written. Otherwise its text comes from
            // String.valueOf, so 7 becomes "7".
            if (model.hasGeoFenceId()) {
                writer.writeAttribute(nextNamespace, "geoFenceId");
                writer.write(String.valueOf(model.getGeoFenceId()));
            }

            // Closes the element opened above in every path that does not throw.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Keeps the cause and its message for callers.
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
