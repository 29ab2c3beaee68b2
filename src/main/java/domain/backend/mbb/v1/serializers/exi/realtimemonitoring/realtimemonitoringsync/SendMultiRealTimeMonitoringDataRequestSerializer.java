/*
 * Serializes a multi-data monitoring request by passing its required payload to
 * SendMultiRealTimeMonitoringDataRequestTypeSerializer. The payload travels in a child context
 * that shares the caller's writer and element name but uses the request namespace and prefix. The
 * model is kept in a field so that getDataFormat can derive the media type after serialize has
 * run.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestTypeSerializer;

/**
 * The serializer for {@link SendMultiRealTimeMonitoringDataRequest}
 */
public class SendMultiRealTimeMonitoringDataRequestSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private SendMultiRealTimeMonitoringDataRequest model                = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (SendMultiRealTimeMonitoringDataRequest) ctx.model;
        String currentNamespace                                         = "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest";
        String currentNamespacePrefix                                   = "sendMultiRealTimeMonitoringDataRequest";

        // Because ctx.writer is shared, the payload is written straight into the caller's output
        // stream.
        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "sendMultiRealTimeMonitoringDataRequest", "http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", ctx.name);

        // The payload is required: a model that lacks it raises SerializerException before any
        // output.
        if (model.hasSendMultiRealTimeMonitoringDataRequest()) {
            IModelSerializer requestSerializer = new SendMultiRealTimeMonitoringDataRequestTypeSerializer();
            // The payload must be set on the child context before serialize is called, since that
            // context is the only argument the type serializer receives.
            subCtx.model = model.getSendMultiRealTimeMonitoringDataRequest();
            requestSerializer.serialize(subCtx);
        }
        else {
            throw new SerializerException("Missing required Element sendMultiRealTimeMonitoringDataRequest");
        }
        return null;
    }
    
    /**
     * Builds a media type such as "application/vnd.vwg.mbb.foo+xml" from the schema name of
     * the model stored by serialize.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
