/*
 * Writes an ellipse area model as one EXI element on the shared writer. It adds an optional
 * xsi:type, then up to seven optional attributes including the two radii, then required
 * centerpoint and zoneType children in fixed order, through GeoCoordinateSerializer and
 * ZoneTypeSerializer. A missing child stops serialization with SerializerException. I/O and
 * encoder failures are logged and wrapped. Apart from the xsi:type and radius attributes, it
 * writes the same output as AreaDefinitionSerializer.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.EllipseArea;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EllipseAreaSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private EllipseArea model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (EllipseArea)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares the writer. Its namespace names the attributes and both
        // children.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement (namespace, context.name);

            // Written first among the attributes. An xsiType of T yields "{namespace}T", with the
            // geoFencing namespace in braces.
            if (context.xsiType != null ) {
                writer.writeAttribute ("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write ("{http://www.vw.com/mbb/geoFencing}" + context.xsiType);
            }

            // Each attribute is written only when its has-check passes, with its text from
            // String.valueOf. For example, 30 becomes "30". An absent attribute is skipped
            // silently.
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

            // The radii follow the shared area attributes. Each is optional and independent of the
            // other, so one may be written without the other.
            if (model.hasFirstradius()) {
                writer.writeAttribute(nextNamespace, "firstradius");
                writer.write(String.valueOf(model.getFirstradius()));
            }

            if (model.hasSecondradius()) {
                writer.writeAttribute(nextNamespace, "secondradius");
                writer.write(String.valueOf(model.getSecondradius()));
            }

            // Required. When absent, the exception is thrown before zoneType or the end tag is
            // written.
            if (model.hasCenterpoint()) {

                IModelSerializer serializer = new GeoCoordinateSerializer();

                nextContext.model = model.getCenterpoint();
                // The centerpoint call completes before nextContext's model and name are replaced
                // for zoneType.
                nextContext.name = "centerpoint";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element centerpoint");

            // Also required, and checked only once centerpoint has been written.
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
            // Logs and wraps the cause so callers handle a single exception type.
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
