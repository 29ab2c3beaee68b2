/*
 * Serializes a configuration response by handing its single required payload to
 * GetRealTimeMonitoringConfigurationResponseTypeSerializer. serialize builds a child context that
 * keeps the caller's writer and element name but switches to the response namespace and prefix. It
 * then places the payload in that context and lets the type serializer write it. getDataFormat
 * later reads the model kept from that call.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseTypeSerializer;

/**
 * The serializer for {@link GetRealTimeMonitoringConfigurationResponse}
 */
public class GetRealTimeMonitoringConfigurationResponseSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private GetRealTimeMonitoringConfigurationResponse model            = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (GetRealTimeMonitoringConfigurationResponse) ctx.model;
        String currentNamespace                                         = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        String currentNamespacePrefix                                   = "getRealTimeMonitoringConfigurationResponse";

        // The child context reuses ctx.writer and ctx.name, so the payload is written into the
        // same stream under the caller's element name.
        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "getRealTimeMonitoringConfigurationResponse", "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", ctx.name);

        // A missing payload raises SerializerException before anything is written.
        if (model.hasGetRealTimeMonitoringConfigurationResponse()) {
            IModelSerializer requestSerializer = new GetRealTimeMonitoringConfigurationResponseTypeSerializer();
            subCtx.model = model.getGetRealTimeMonitoringConfigurationResponse();
            requestSerializer.serialize(subCtx);
        }
        else {
            throw new SerializerException("Missing required Element getRealTimeMonitoringConfigurationResponse");
        }
        return null;
    }
    
    /**
     * Joins the fixed media type prefix, the kept model's schema name and "+xml", so serialize
     * must run first on this instance.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
