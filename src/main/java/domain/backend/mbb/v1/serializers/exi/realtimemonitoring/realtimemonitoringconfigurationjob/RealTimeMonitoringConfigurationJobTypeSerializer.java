/*
 * Writes a configuration job as one EXI element through the writer held in the serialization
 * context: it opens the element named by the context, adds an xsi:type attribute when the context
 * carries one, writes the required configurationServiceID child, and closes the element. Encoder
 * and I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringconfigurationjob;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * The serializer for {@link RealTimeMonitoringConfigurationJobType}
 */
public class RealTimeMonitoringConfigurationJobTypeSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private RealTimeMonitoringConfigurationJobType model                = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        // Any context other than ExiSerializationContext fails this cast with a
        // ClassCastException.
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (RealTimeMonitoringConfigurationJobType) ctx.model;
        String currentNamespace                                         = "http://www.carmaker.example/mbb/realTimeMonitoringConfigurationJob";
        String currentNamespacePrefix                                   = "realTimeMonitoringConfigurationJob";

        // Only this sub-context's namespace is used below, to qualify the configurationServiceID
        // child.
        ExiSerializationContext subCtx = null;
        try {
            // writting subtypes --------------------------------------
            subCtx = new ExiSerializationContext(ctx.writer, null, "realTimeMonitoringConfigurationJob", "http://www.carmaker.example/mbb/realTimeMonitoringConfigurationJob", ctx.name);
            // writting own properties --------------------------------
            // start element
            ctx.writer.writeStartElement(ctx.namespace, ctx.name);
            // write xsiType if available
            if (ctx.xsiType != null) {
                // The attribute is written right after the start element and before any child, so
                // it attaches to this element; its value is the job namespace in braces followed
                // by the xsiType name.
                ctx.writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                ctx.writer.write("{http://www.carmaker.example/mbb/realTimeMonitoringConfigurationJob}" + ctx.xsiType);
            }

            // configurationServiceID is mandatory; a model without it raises SerializerException.
            if (!model.hasConfigurationServiceID()) {
                throw new SerializerException("Missing required Element configurationServiceID");
            }
            ctx.writer.writeStartElement(subCtx.namespace, "configurationServiceID");
            ctx.writer.write(model.getConfigurationServiceID());
            ctx.writer.writeEndElement();

            // end element
            ctx.writer.writeEndElement();
            // end writting properties --------------------------------
        }
        catch (IOException e) {
            // Both handlers log with the class name as tag and rethrow with the original exception
            // as cause, so callers deal with one exception type.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Returns null; all output goes through ctx.writer.
        return null;
    }
}
