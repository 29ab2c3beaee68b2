/*
 * Writes a geo-fence activation model as one EXI element on the writer held by the caller's
 * context. The element opens under the caller's namespace and name. Each optional setting the
 * model reports as present becomes an attribute in the geoFencing namespace, followed by one child
 * element per geo-fencing definition, each handed to GeoFencingDefinitionSerializer through a
 * shared child context. I/O and encoder failures are logged and rethrown as SerializerException.
 * The method returns null because all output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.ActivateGeoFenceType;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ActivateGeoFenceTypeSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private ActivateGeoFenceType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (ActivateGeoFenceType)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares the parent's writer, so nested serializers append to the same
        // stream. Its namespace names the attributes and child elements below.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // Opens the element under the caller-chosen namespace and name. The attributes that
            // follow attach to this start tag, so they must be written before any child element.
            writer.writeStartElement (namespace, context.name);

            // Each attribute is written only when its has-check passes. writeAttribute names it
            // and the following write supplies its text. For example, a value of 120 becomes the
            // text "120".
            if (model.hasConsiderUtcOffset()) {
                writer.writeAttribute(nextNamespace, "considerUtcOffset");
                writer.write(String.valueOf(model.getConsiderUtcOffset()));
            }

            if (model.hasNotifyOnEnterGreen()) {
                writer.writeAttribute(nextNamespace, "notifyOnEnterGreen");
                writer.write(String.valueOf(model.getNotifyOnEnterGreen()));
            }

            if (model.hasNotifyOnEnterRed()) {
                writer.writeAttribute(nextNamespace, "notifyOnEnterRed");
                writer.write(String.valueOf(model.getNotifyOnEnterRed()));
            }

            if (model.hasNotifyOnExitGreen()) {
                writer.writeAttribute(nextNamespace, "notifyOnExitGreen");
                writer.write(String.valueOf(model.getNotifyOnExitGreen()));
            }

            if (model.hasNotifyOnExitRed()) {
                writer.writeAttribute(nextNamespace, "notifyOnExitRed");
                writer.write(String.valueOf(model.getNotifyOnExitRed()));
            }

            if (model.hasSendLocation()) {
                writer.writeAttribute(nextNamespace, "sendLocation");
                writer.write(String.valueOf(model.getSendLocation()));
            }

            if (model.hasUtcOffset()) {
                writer.writeAttribute(nextNamespace, "utcOffset");
                writer.write(String.valueOf(model.getUtcOffset()));
            }

            // An empty list writes no children. Every item must be a GeoFencingDefinition, or the
            // cast throws ClassCastException.
            if (model.hasGeoFencingDefinition()) {
                List elementList = model.getGeoFencingDefinition();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    // One child context is reused for all items. Its model and name are reset
                    // before each call, and each call finishes before the next item is assigned.
                    nextContext.model = (GeoFencingDefinition)itr.next();

                    nextContext.name = "geoFencingDefinition";
                    IModelSerializer serializer = new GeoFencingDefinitionSerializer();
                    serializer.serialize(nextContext);
                }

            }

            // Closes the element opened above. This is reached only when every nested serializer
            // returned without throwing.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Wraps the cause so callers deal with a single exception type, and its message is
            // kept.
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
