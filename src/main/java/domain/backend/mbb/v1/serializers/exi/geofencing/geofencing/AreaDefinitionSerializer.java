/*
 * Writes an area definition model as one EXI element on the shared writer. Up to five optional
 * attributes come first, then two required child elements in fixed order: centerpoint through
 * GeoCoordinateSerializer and zoneType through ZoneTypeSerializer, both in the geoFencing
 * namespace. A missing child stops serialization with SerializerException. I/O and encoder
 * failures are logged and wrapped the same way. Unlike EllipseAreaSerializer, it writes no
 * xsi:type attribute.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AreaDefinitionSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private AreaDefinition model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (AreaDefinition)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares the writer. Its namespace is used for the attribute names and
        // both child elements.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // Attributes written next attach to this start tag, so all of them come before
            // centerpoint.
            writer.writeStartElement(namespace, context.name);

            // Each attribute is written only when its has-check passes, with its text from
            // String.valueOf. For example, 15 becomes "15". An absent one is skipped and does not
            // stop serialization.
            if (model.hasArea_id()) {
                writer.writeAttribute(nextNamespace, "area_id");
                writer.write(String.valueOf(model.getArea_id()));
            }

            if (model.hasDebouncePostTime()) {
                writer.writeAttribute(nextNamespace, "debouncePostTime");
                writer.write(String.valueOf(model.getDebouncePostTime()));
            }

            if (model.hasDebouncePreTime()) {
                writer.writeAttribute(nextNamespace, "debouncePreTime");
                writer.write(String.valueOf(model.getDebouncePreTime()));
            }

            if (model.hasRotation_angle()) {
                writer.writeAttribute(nextNamespace, "rotation_angle");
                writer.write(String.valueOf(model.getRotation_angle()));
            }

            if (model.hasSpatial_tolerance()) {
                writer.writeAttribute(nextNamespace, "spatial_tolerance");
                writer.write(String.valueOf(model.getSpatial_tolerance()));
            }

            // Required. When absent, the exception is thrown before zoneType or the end tag is
            // written.
            if (model.hasCenterpoint()) {

                IModelSerializer serializer = new GeoCoordinateSerializer();

                nextContext.model = model.getCenterpoint();
                // The centerpoint call finishes before nextContext's model and name are replaced
                // for zoneType, so the two children do not see each other's values.
                nextContext.name = "centerpoint";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element centerpoint");

            // Also required, and checked only after centerpoint has been written.
            if (model.hasZoneType()) {

                IModelSerializer serializer = new ZoneTypeSerializer();

                nextContext.model = model.getZoneType();
                nextContext.name = "zoneType";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element zoneType");

            // Reached only when both children were written.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Logs and wraps the cause, so callers see one exception type.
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
