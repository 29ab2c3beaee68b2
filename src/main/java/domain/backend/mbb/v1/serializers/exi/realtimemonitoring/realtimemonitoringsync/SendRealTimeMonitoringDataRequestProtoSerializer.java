/*
 * Handles a SendRealTimeMonitoringDataRequestProto model. serialize casts the context, keeps its
 * model in a field, builds a child context for the request namespace and returns null.
 * getDataFormat reads the kept model, so it gives a result only after serialize has run on the
 * same instance.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestProto;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * The serializer for {@link SendRealTimeMonitoringDataRequestProto}
 */
public class SendRealTimeMonitoringDataRequestProtoSerializer implements IModelSerializer {

    /**
     * The model that we are serializing from
     */
    private SendRealTimeMonitoringDataRequestProto model                = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        // Passing any context other than ExiSerializationContext fails this cast with a
        // ClassCastException.
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        // Storing the model here is what gives getDataFormat its schema name.
        model = (SendRealTimeMonitoringDataRequestProto) ctx.model;
        String currentNamespace                                         = "http://www.carmaker.example/mbb/sendRealTimeMonitoringDataRequestProto";
        String currentNamespacePrefix                                   = "sendRealTimeMonitoringDataRequestProto";

        ExiSerializationContext subCtx = null;
        // writting subtypes --------------------------------------
        subCtx = new ExiSerializationContext(ctx.writer, null, "sendRealTimeMonitoringDataRequestProto", "http://www.carmaker.example/mbb/sendRealTimeMonitoringDataRequestProto", ctx.name);

        // Returns null like the other serializers here; the return value carries no data.
        return null;
    }

    /**
     * Reads the model stored by serialize to build "application/vnd.vwg.mbb.<schema
     * name>+xml", so serialize must run first.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
