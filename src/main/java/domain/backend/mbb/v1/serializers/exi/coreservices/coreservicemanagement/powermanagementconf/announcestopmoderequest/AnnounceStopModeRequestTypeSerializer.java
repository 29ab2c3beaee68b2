/*
 * Writes an announce-stop-mode request as one EXI element whose only child is the required
 * stopModeReason element. The caller's context supplies the writer, namespace and name for the
 * outer element. A second context sharing the same writer carries the child's model and name to
 * StopModeReasonTypeSerializer, which writes its element inside the still open parent. Writer and
 * encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class AnnounceStopModeRequestTypeSerializer implements IModelSerializer {

    private AnnounceStopModeRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        model = (AnnounceStopModeRequestType) ctx.model;

        String currentNamespace = "http://www.vehicle-services.example/mbb/announceStopModeRequest";
        String currentNamespacePrefix = "announceStopModeRequest";

        // The child context starts with a null model that is filled in just before the nested
        // call; it shares ctx.writer, so the child's output lands inside the element opened below.
        ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "announceStopModeRequest", "http://www.vehicle-services.example/mbb/announceStopModeRequest", ctx.name);
        Writer w = ctx.writer;
        String nsUri = ctx.namespace;
        String csprefix = nextCtx.namespace;
        try {
            w.writeStartElement(nsUri, ctx.name);
            // This check runs after the start tag has already gone to the writer, so a missing
            // reason throws without the end tag being written.
            if (!(model.hasStopModeReason())) {
                throw new SerializerException("Missing required Element stopModeReason");
            }

            IModelSerializer serializer = new StopModeReasonTypeSerializer();
            nextCtx.model = model.getStopModeReason();
            nextCtx.name = "stopModeReason";
            serializer.serialize(nextCtx);

            // Closing here, after the nested call returns, keeps stopModeReason a child of this
            // element.
            w.writeEndElement();
        } catch (java.io.IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (com.agiledelta.efx.sf.EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
