/*
 * Writes a FilesType model as one element that holds any number of file children followed by any
 * number of fileRef children. Each list entry is cast and handed to a new FileTypeSerializer or
 * FileRefTypeSerializer through one shared child context. That context's model and name are reset
 * before every call. Every file element comes before every fileRef element, whatever order the
 * model holds them in. Writer and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;

public class FilesTypeSerializer implements IModelSerializer {
    private FilesType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        model = (FilesType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";

        // A single context is reused for every list entry. Each iteration overwrites its model and
        // name before the nested call, so no value carries over.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJobTypes",
                "http://www.vw.com/mbb/onlineUpdateJobTypes",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // If both lists are absent or empty, an empty element is still written.
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element file, required=false */
            if (model.hasFile()) {
                // The iterator is raw, so any entry that is not a FileType fails the cast below
                // with ClassCastException.
                for (Iterator itr = model.getFile().iterator(); itr.hasNext(); ) {
                    subCtx.model = (FileType) itr.next();
                    subCtx.name = "file";
                    // A new serializer per entry keeps each one's stored model separate.
                    IModelSerializer seq = new FileTypeSerializer();
                    seq.serialize(subCtx);
                }
            }


            /* write child Element fileRef, required=false */
            if (model.hasFileRef()) {
                // This runs only after every file entry has been written, so fileRef elements
                // always follow the file elements in the output.
                for (Iterator itr = model.getFileRef().iterator(); itr.hasNext(); ) {
                    subCtx.model = (FileRefType) itr.next();
                    subCtx.name = "fileRef";
                    IModelSerializer seq = new FileRefTypeSerializer();
                    // FileRefTypeSerializer writes each entry in this schema's namespace, taken
                    // from the child context.
                    seq.serialize(subCtx);
                }
            }


            // Any SerializerException from a nested entry has already left this method, so this
            // end tag is reached only if every entry succeeded.
            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        // Returns null, since the serialized form exists only in the writer.
        return null;


    }

}
