/*
 * Wraps an announce-stop-mode request by passing its one required inner value to
 * AnnounceStopModeRequestTypeSerializer, under the announce-stop-mode namespace and the caller's
 * element name. The model seen in serialize is kept in a field so that getDataFormat can read it
 * afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestTypeSerializer;

public class AnnounceStopModeRequestSerializer implements IModelSerializer {

    private AnnounceStopModeRequest model = null;

    /**
     * Delegates serialization of the wrapped element to its type serializer.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        this.model = (AnnounceStopModeRequest) ctx.model;
        String elementNamespace = "http://www.vw.com/mbb/announceStopModeRequest";
        String elementNamespacePrefix = "announceStopModeRequest";
        // The new context keeps the caller's writer and name but switches the namespace, so the
        // inner element is written with the caller's name in this namespace. Its model is filled
        // in only after presence is confirmed.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "announceStopModeRequest", "http://www.vw.com/mbb/announceStopModeRequest", ctx.name);
        IModelSerializer serializer;

        if (this.model.hasAnnounceStopModeRequest()) {
            serializer = new AnnounceStopModeRequestTypeSerializer();
            currentCtx.model = this.model.getAnnounceStopModeRequest();
            serializer.serialize(currentCtx);
        } else {
            // When the inner value is absent, nothing is written to the writer before this
            // exception.
            throw new SerializerException("Missing required Element announceStopModeRequest");
        }

        return null;
    }

    /**
     * Builds a media type string from the schema name of the model stored by serialize, so
     * serialize must run first; before that the field is null.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
