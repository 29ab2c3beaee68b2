/*
 * Writes an OnlineUpdateJobType model as one element on the context's EXI writer, with exactly one
 * required update child that UpdateTypeSerializer produces. The child context shares the writer
 * but supplies this schema's namespace, and the nested element is placed in it. The order of
 * writes is start element, optional xsi:type, child, end element. IOException and EFXException are
 * logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes.UpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OnlineUpdateJobTypeSerializer implements IModelSerializer {
    private OnlineUpdateJobType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        // The cast fails with ClassCastException if the context holds a different model type.
        model = (OnlineUpdateJobType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJob";
        String currentNamespacePrefix = "onlineUpdateJob";

        // Shares the writer with the caller. The model and name start empty or inherited and are
        // set right before the child call.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJob",
                "http://www.vw.com/mbb/onlineUpdateJob",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // Uses the caller's namespace for this element. The child context's namespace only
            // applies to what is nested inside it.
            sw.writeStartElement(ns, exictx.name);

            if (exictx.xsiType != null) {
                sw.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // A non-null xsiType becomes the braced namespace followed by the given type name.
                sw.write("{http://www.vw.com/mbb/onlineUpdateJob}" + exictx.xsiType);
            }

			/* Write child Elements */
            /* write child Element update, required=true, maxoccurs=1 */
            if (!model.hasUpdate()) {
                // The start element has already been emitted, so on this path the stream holds an
                // unclosed element. The exception bypasses the catch blocks and is not logged.
                throw new SerializerException("Missing required Element update");
            }
            {
                IModelSerializer seq = new UpdateTypeSerializer();
                subCtx.model = model.getUpdate();
                subCtx.name = "update";
                // UpdateTypeSerializer receives this schema's namespace through the child context
                // and names its element "update".
                seq.serialize(subCtx);
            }


            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        // Returns null because the result exists only in the writer.
        return null;


    }

}
