/*
 * Writes a stop mode reason as a single EXI element holding the model's string form as text. The
 * caller supplies the element name and namespace through the context. The start tag, the text and
 * the end tag are written in that order. Writer or encoder failures are logged and wrapped in
 * SerializerException with the original message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StopModeReasonTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        // The cast assumes the caller put a StopModeReasonType in ctx.model;
        // AnnounceStopModeRequestTypeSerializer does so from getStopModeReason().
        StopModeReasonType model = (StopModeReasonType) ctx.model;

        Writer w = ctx.writer;
        String nsUri = ctx.namespace;

        try {
            w.writeStartElement(nsUri, ctx.name);
            if (model.toString() == null) {
                throw new SerializerException("Missing required element stopModeReasonType");
            }
            // The element's text is exactly what toString() returns for the model.
            w.write(model.toString());
            w.writeEndElement();
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
