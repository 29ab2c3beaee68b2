/*
 * Writes an OnlineUpdateCancelJobType model to the EXI writer held in the context, as one element
 * whose name and namespace the caller chooses, with a single required cancelUpdate child. The
 * child goes to CancelUpdateTypeSerializer through a second context. That context shares the
 * writer but carries this schema's namespace, so the child element is written in that namespace.
 * The calls run in a fixed order: start element, optional xsi:type attribute, child, end element.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatecanceljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes.CancelUpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OnlineUpdateCancelJobTypeSerializer implements IModelSerializer {
    /**
     * Overwritten on every serialize call, so it holds the model from the most recent call.
     */
    private OnlineUpdateCancelJobType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        model = (OnlineUpdateCancelJobType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
        String currentNamespacePrefix = "onlineUpdateCancelJob";

        // The child context shares the writer and starts with no model. Its prefix and namespace
        // apply to nested elements, and its model and name are filled in just before the child is
        // serialized.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateCancelJob",
                "http://www.vw.com/mbb/onlineUpdateCancelJob",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // The element itself takes the caller's namespace and name, not the namespace of the
            // child context.
            sw.writeStartElement(ns, exictx.name);

            if (exictx.xsiType != null) {
                sw.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The attribute value is this schema's namespace in braces followed by the
                // caller's type name.
                sw.write("{http://www.vw.com/mbb/onlineUpdateCancelJob}" + exictx.xsiType);
            }

			/* Write child Elements */
            /* write child Element cancelUpdate, required=true, maxoccurs=1 */
            if (!model.hasCancelUpdate()) {
                // This is thrown after the start element is already written and is not caught
                // below. It reaches the caller without being logged, and no end element is
                // written.
                throw new SerializerException("Missing required Element cancelUpdate");
            }
            {
                IModelSerializer seq = new CancelUpdateTypeSerializer();
                subCtx.model = model.getCancelUpdate();
                subCtx.name = "cancelUpdate";
                // The nested serializer writes its start tag in this file's namespace, because it
                // reads that namespace from the child context.
                seq.serialize(subCtx);
            }


            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // Writer and encoder failures are logged and then rethrown with the same message and
            // the original cause.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        // All output goes to the writer, so there is no result object.
        return null;


    }

}
