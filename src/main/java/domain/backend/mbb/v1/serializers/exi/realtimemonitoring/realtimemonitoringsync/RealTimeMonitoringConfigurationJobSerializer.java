/*
 * Serializes a configuration job wrapper by handing its required inner job to
 * RealTimeMonitoringConfigurationJobTypeSerializer. That serializer writes the element, its
 * optional xsi:type attribute and the configurationServiceID child. serialize passes on the
 * caller's writer and element name in a child context set to the job namespace and prefix.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.RealTimeMonitoringConfigurationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobTypeSerializer;

/**
 * The serializer for {@link RealTimeMonitoringConfigurationJob}
 */
public class RealTimeMonitoringConfigurationJobSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private RealTimeMonitoringConfigurationJob model                    = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (RealTimeMonitoringConfigurationJob) ctx.model;
        String currentNamespace                                         = "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob";
        String currentNamespacePrefix                                   = "realTimeMonitoringConfigurationJob";

        // The type serializer opens its element with this context's namespace and name, so
        // together these two values fix the outer element it writes.
        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "realTimeMonitoringConfigurationJob", "http://www.vw.com/mbb/realTimeMonitoringConfigurationJob", ctx.name);

        // Without an inner job the method throws SerializerException and writes nothing; errors
        // from the type serializer are not caught here and reach the caller as they are.
        if (model.hasRealTimeMonitoringConfigurationJob()) {
            IModelSerializer requestSerializer = new RealTimeMonitoringConfigurationJobTypeSerializer();
            subCtx.model = model.getRealTimeMonitoringConfigurationJob();
            requestSerializer.serialize(subCtx);
        }
        else {
            throw new SerializerException("Missing required Element realTimeMonitoringConfigurationJob");
        }
        // Returns null; output goes only to the shared writer.
        return null;
    }

}
