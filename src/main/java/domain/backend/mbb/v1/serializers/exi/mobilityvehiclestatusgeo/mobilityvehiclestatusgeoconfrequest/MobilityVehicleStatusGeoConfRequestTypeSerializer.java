/*
 * Writes a geo status configuration request as one EXI element containing one required
 * configuration element. It reuses the configuration serializer used by the job form, but names
 * the child mobilityVehicleStatusGeoConfig and writes no xsi:type attribute. The nested context
 * shares the caller's writer and carries the request namespace, so output streams in order: start,
 * child, end.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobilityVehicleStatusGeoConfRequestTypeSerializer
        implements IModelSerializer {

    /**
     * Holds the request model for the duration of the current serialize call; each call overwrites
     * it.
     */
    private MobilityVehicleStatusGeoConfRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // The context must be an ExiSerializationContext with a
        // MobilityVehicleStatusGeoConfRequestType model, otherwise the casts throw before anything
        // is written.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (MobilityVehicleStatusGeoConfRequestType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest";
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfRequest";

        // Context used by EXI writer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoConfRequest",
                "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // Opens the request element under the caller's namespace and name; the child written
            // next is nested inside it because both contexts use this writer.
            writer.writeStartElement(namespace, context.name);

            ///////////////////
            // Write Data Elements
            ///////////////////

            // generate serializer to write
            {
                // Cardinality is [1..1]
                if (model.hasMobilityVehicleStatusGeoConfig()) {

                    // Uses the same serializer as the job form; here the child element is named
                    // mobilityVehicleStatusGeoConfig, which is what the assignment below sets in
                    // nextContext.
                    IModelSerializer serializer = new MobilityVehicleStatusGeoConfTypeSerializer();
                    nextContext.model = model.getMobilityVehicleStatusGeoConfig();
                    nextContext.name = "mobilityVehicleStatusGeoConfig";
                    serializer.serialize(nextContext);
                } else {
                    // A missing configuration stops serialization after the start element, leaving
                    // the request element unclosed.
                    throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConfig");
                }

            }

            // Closes the request element once the configuration child has been written.
            writer.writeEndElement();
        } catch (IOException e) {
            // Encoder I/O and EFX failures are logged and rethrown as SerializerException, keeping
            // the original as the cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Always null; the encoded request lives only in the writer.
        return null;
    }
}
