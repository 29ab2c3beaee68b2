/*
 * Writes a geo-fence violation request as one EXI element on the shared writer. It has an optional
 * geoFenceId attribute and a required uuid attribute. Then come children in fixed order: the
 * required violated area through GeoFencingAreaViolatedSerializer, the required event type through
 * GeoFencingEventTypeSerializer, an optional location through LocationSerializer, and a required
 * utcTime text element. A missing required part stops serialization with SerializerException. I/O
 * and encoder failures are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFenceViolationRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoFenceViolationRequestTypeSerializer implements IModelSerializer {

    /**
     * Overwritten with the context's model on every serialize call.
     */
    private GeoFenceViolationRequestType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (GeoFenceViolationRequestType)context.model;

        String currentNamespace = "http://www.vw.com/mbb/geoFencing";
        String currentNamespacePrefix = "geoFencing";

        // The child context shares the writer. Its namespace names the attributes, the utcTime
        // element and the nested children.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "geoFencing", "http://www.vw.com/mbb/geoFencing", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);

            // Written only when present, with its text from String.valueOf. For example, 7 becomes
            // "7".
            if (model.hasGeoFenceId()) {
                writer.writeAttribute(nextNamespace, "geoFenceId");
                writer.write(String.valueOf(model.getGeoFenceId()));
            }

            // The uuid is written as given, with no conversion. Both attributes come before any
            // child element because they belong to the start tag.
            if (model.hasUuid()) {
                writer.writeAttribute(nextNamespace, "uuid");
                writer.write(model.getUuid());
            }
            else
                throw new SerializerException("Missing required Element uuid");

            // Required. When absent, the exception is thrown before any child element or the end
            // tag is written.
            if (model.hasGeoFencingAreaViolated()) {

                IModelSerializer serializer = new GeoFencingAreaViolatedSerializer();

                nextContext.model = model.getGeoFencingAreaViolated();
                // One child context is reused for every nested serializer. Its model and name are
                // reset before each call, and each call finishes before the next reset.
                nextContext.name = "geoFencingAreaViolated";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element geoFencingAreaViolated");

            // Required, and checked only after the violated-area child has been written.
            if (model.hasGeoFencingEventType()) {

                IModelSerializer serializer = new GeoFencingEventTypeSerializer();

                nextContext.model = model.getGeoFencingEventType();
                nextContext.name = "geoFencingEventType";
                serializer.serialize(nextContext);
            }
            else
                throw new SerializerException("Missing required Element geoFencingEventType");

            // Optional. When absent, the writer goes straight on to utcTime.
            if (model.hasLocation()) {

                IModelSerializer serializer = new LocationSerializer();

                nextContext.model = model.getLocation();
                nextContext.name = "location";
                serializer.serialize(nextContext);
            }

            if (model.hasUtcTime()) {
                // Written directly rather than through a nested serializer: a start tag, the
                // calendar converted to text by DatatypeHandler.calendarToXsDateTime, then its own
                // end tag.
                writer.writeStartElement(nextNamespace, "utcTime");
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
                writer.writeEndElement();
            }
            else
                throw new SerializerException("Missing required Element utcTime");

            // Closes the outer element, reached only when every required part was written.
            writer.writeEndElement();
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // Keeps the original as cause so callers see one exception type.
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
