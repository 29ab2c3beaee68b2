/*
 * Writes a geo status configuration job as one EXI element that may carry an xsi:type attribute
 * and must contain one configuration element. The configuration is delegated to
 * MobilityVehicleStatusGeoConfTypeSerializer through a second context that shares the caller's
 * writer and uses the job namespace. Calls run in stream order: open element, optional attribute,
 * nested configuration, close element, so the child lands inside the job element.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobilityVehicleStatusGeoConfJobTypeSerializer
        implements IModelSerializer {

    /**
     * Set from context.model at the start of each serialize call and read only during that call.
     */
    private MobilityVehicleStatusGeoConfJobType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // Assumes an EXI context whose model is a MobilityVehicleStatusGeoConfJobType; other types
        // throw on the casts before any output.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (MobilityVehicleStatusGeoConfJobType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
        String currentNamespacePrefix = "mobilityVehicleStatusGeoConfJob";

        // Context used by EXI writer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoConfJob", "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob",
                context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // Opens the job element under the caller's chosen namespace and name; the attribute
            // below attaches to this element, so it must come first.
            writer.writeStartElement(namespace, context.name);

            ////////////////////
            // Write Attributes
            ////////////////////

            // http://www.w3.org/2001/XMLSchema-instance:type
            if (context.xsiType != null) {
                // Skipped when xsiType is null, in which case the element has no type attribute.
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the job namespace in braces plus the local type name, so an xsiType
                // of Foo yields the braced namespace followed by Foo.
                writer.write("{http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob}" + context.xsiType);
            }

            ///////////////////
            // Write Data Elements
            ///////////////////

            // generate serializer to write
            {
                // Cardinality is [1..1]
                if (model.hasMobilityVehicleStatusGeoConf()) {

                    // The configuration child gets nextContext, so it opens an element named
                    // mobilityVehicleStatusGeoConf in the namespace given to nextContext's
                    // constructor, not the caller's namespace.
                    IModelSerializer serializer = new MobilityVehicleStatusGeoConfTypeSerializer();
                    nextContext.model = model.getMobilityVehicleStatusGeoConf();
                    nextContext.name = "mobilityVehicleStatusGeoConf";
                    serializer.serialize(nextContext);
                } else {
                    // Required with cardinality [1..1]; when absent, serialization aborts after
                    // the job element was started, so no end element is written.
                    throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConf");
                }

            }

            // Closes the job element only after the configuration child has completed.
            writer.writeEndElement();
        } catch (IOException e) {
            // Writer I/O and EFX errors are logged and rewrapped in SerializerException with the
            // original cause attached.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Always null; the encoded job exists only in the writer.
        return null;
    }
}
