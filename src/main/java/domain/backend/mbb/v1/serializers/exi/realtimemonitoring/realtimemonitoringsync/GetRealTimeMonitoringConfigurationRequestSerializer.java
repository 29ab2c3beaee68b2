package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * The serializer for {@link GetRealTimeMonitoringConfigurationRequest}
 */
public class GetRealTimeMonitoringConfigurationRequestSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private GetRealTimeMonitoringConfigurationRequest model             = null;

    /**
     * Builds a child context but writes nothing to ctx.writer and returns null, so this request
     * adds no element content.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (GetRealTimeMonitoringConfigurationRequest) ctx.model;
        String currentNamespace                                         = "http://www.carmaker.example/mbb/realTimeMonitoringSync";
        String currentNamespacePrefix                                   = "";

        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "", "http://www.carmaker.example/mbb/realTimeMonitoringSync", ctx.name);

        return null;
    }

    /**
     * The media type is built from the model's schema name. For example, a name "foo" gives
     * "application/vnd.vwg.mbb.foo+xml". It reads the model stored by serialize, so serialize
     * must run first.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
