/*
 * Writes a CancelUpdateType model as one element with the children category, id, optional priority
 * and version, in that order, all in the child context's namespace. Each required child is checked
 * just before it is written. A missing value therefore fails only after the earlier children are
 * already in the stream. Priority goes through a Long, so it is written as decimal text. I/O and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CancelUpdateTypeSerializer implements IModelSerializer {
    private CancelUpdateType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        // Overwrites the field on each call. The cast fails if the context holds another model
        // type.
        model = (CancelUpdateType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";

        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJobTypes",
                "http://www.vw.com/mbb/onlineUpdateJobTypes",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // When called from the cancel-job serializer, this name is "cancelUpdate" and the
            // namespace is that caller's namespace.
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element category, required=true, maxoccurs=1 */
            if (!model.hasCategory()) {
                // This fires before anything is written inside the element, but the outer start
                // tag is already out and stays unclosed.
                throw new SerializerException("Missing required Element category");
            }
            sw.writeStartElement(nsu, "category");
            sw.write(model.getCategory());
            sw.writeEndElement();


            /* write child Element id, required=true, maxoccurs=1 */
            if (!model.hasId()) {
                // If id is missing, category has already been written inside the open element.
                throw new SerializerException("Missing required Element id");
            }
            sw.writeStartElement(nsu, "id");
            sw.write(model.getId());
            sw.writeEndElement();


            /* write child Element priority, required=false, maxoccurs=1 */
            if (model.hasPriority()) {
                sw.writeStartElement(nsu, "priority");
                // The value is turned into a Long and then into its decimal string, so a priority
                // of 5 is written as "5".
                sw.write(String.valueOf(new Long(model.getPriority())));
                sw.writeEndElement();

            }


            /* write child Element version, required=true, maxoccurs=1 */
            if (!model.hasVersion()) {
                // Version is checked last, so a missing version is detected after category, id and
                // possibly priority have been written.
                throw new SerializerException("Missing required Element version");
            }
            sw.writeStartElement(nsu, "version");
            sw.write(model.getVersion());
            sw.writeEndElement();


            // This is reached only when all three required children were present and written.
            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // The original exception stays attached as the cause.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        return null;


    }

}
