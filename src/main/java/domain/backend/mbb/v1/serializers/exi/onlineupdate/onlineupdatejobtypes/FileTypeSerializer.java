/*
 * Writes a FileType model as one element whose children follow a fixed order: data as Base64 text,
 * then optional dependencies, optional hash, and required id, type and version. Dependencies goes
 * to DependencyTypeSerializer through the shared child context. The remaining children are written
 * directly as text in that context's namespace. Required children are checked just before each is
 * written, so an error partway leaves earlier children in the stream. I/O and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FileTypeSerializer implements IModelSerializer {
    private FileType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        // Replaced on every call. The context must hold a FileType, or the cast throws.
        model = (FileType) exictx.model;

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

            // FilesTypeSerializer calls this with the name "file".
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element data, required=true, maxoccurs=1 */
            if (!model.hasData()) {
                // Data is the first child checked, so when it is missing only the outer start tag
                // has been written.
                throw new SerializerException("Missing required Element data");
            }
            sw.writeStartElement(nsu, "data");
            // The byte content is written as the text that Base64.encode returns, not as raw
            // binary.
            sw.write(Base64.encode(model.getData()));
            sw.writeEndElement();


            /* write child Element dependencies, required=false, maxoccurs=1 */
            if (model.hasDependencies()) {
                IModelSerializer seq = new DependencyTypeSerializer();
                subCtx.model = model.getDependencies();
                subCtx.name = "dependencies";
                // The nested serializer writes its "dependencies" element in this schema's
                // namespace and returns with nothing to use.
                seq.serialize(subCtx);
            }


            /* write child Element hash, required=false, maxoccurs=1 */
            if (model.hasHash()) {
                sw.writeStartElement(nsu, "hash");
                sw.write(model.getHash());
                sw.writeEndElement();

            }


            /* write child Element id, required=true, maxoccurs=1 */
            if (!model.hasId()) {
                // This check happens after data and any dependencies or hash are already written.
                throw new SerializerException("Missing required Element id");
            }
            sw.writeStartElement(nsu, "id");
            sw.write(model.getId());
            sw.writeEndElement();


            /* write child Element type, required=true, maxoccurs=1 */
            if (!model.hasType()) {
                throw new SerializerException("Missing required Element type");
            }
            sw.writeStartElement(nsu, "type");
            // Type is written as the model returns it, with no conversion in this method.
            sw.write(model.getType());
            sw.writeEndElement();


            /* write child Element version, required=true, maxoccurs=1 */
            if (!model.hasVersion()) {
                throw new SerializerException("Missing required Element version");
            }
            sw.writeStartElement(nsu, "version");
            sw.write(model.getVersion());
            sw.writeEndElement();


            // Closes the element once version, the last required child, has been written.
            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // Both catch blocks log first, then wrap the error so that callers only handle
            // SerializerException.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        return null;


    }

}
