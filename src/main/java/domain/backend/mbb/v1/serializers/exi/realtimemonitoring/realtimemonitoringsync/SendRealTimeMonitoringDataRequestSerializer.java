/*
 * Serializes a real-time data request by delegating its required payload to
 * SendRealTimeMonitoringDataRequestTypeSerializer. serialize stores the model and builds a child
 * context that carries the caller's writer and element name under the request namespace and
 * prefix. It then places the payload in that context and runs the type serializer. getDataFormat
 * later reads the stored model.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestTypeSerializer;

/**
 * The serializer for {@link SendRealTimeMonitoringDataRequest}
 */
public class SendRealTimeMonitoringDataRequestSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private SendRealTimeMonitoringDataRequest model                     = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        model = (SendRealTimeMonitoringDataRequest) ctx.model;
        String currentNamespace                                         = "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest";
        String currentNamespacePrefix                                   = "sendRealTimeMonitoringDataRequest";

        // The child context copies the writer and element name from ctx, so the payload goes into
        // the same output stream under the caller's element name.
        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "sendRealTimeMonitoringDataRequest", "http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest", ctx.name);

        // Checking presence first turns a missing payload into a SerializerException that names
        // the element, before any output.
        if (model.hasSendRealTimeMonitoringDataRequest()) {
            IModelSerializer requestSerializer = new SendRealTimeMonitoringDataRequestTypeSerializer();
            subCtx.model = model.getSendRealTimeMonitoringDataRequest();
            requestSerializer.serialize(subCtx);
        }
        else {
            throw new SerializerException("Missing required Element sendRealTimeMonitoringDataRequest");
        }
        // Returns null; all output is made through the shared writer.
        return null;
    }

    /**
     * For example, a schema name "foo" gives "application/vnd.vwg.mbb.foo+xml". This method
     * depends on serialize having stored the model first.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
