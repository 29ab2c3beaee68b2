/*
 * Writes a FileRefType model as one element with these children in fixed order: optional
 * dependencies, required filesize, optional hash, required id, type and version. Dependencies is
 * delegated to DependencyTypeSerializer through the child context, which shares the writer and
 * namespace. Every other child is written as text directly. Required children are checked one at a
 * time between writes, so a failure can leave earlier children already in the stream. Writer and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FileRefTypeSerializer implements IModelSerializer {
    private FileRefType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        // Each call replaces the stored model, and a model of the wrong type fails the cast.
        model = (FileRefType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";

        // The same context object is reused for the nested dependencies element and provides the
        // namespace for the text children.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJobTypes",
                "http://www.vw.com/mbb/onlineUpdateJobTypes",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // Opens the element under the name the caller chose. FilesTypeSerializer uses
            // "fileRef".
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element dependencies, required=false, maxoccurs=1 */
            if (model.hasDependencies()) {
                IModelSerializer seq = new DependencyTypeSerializer();
                // The nested call writes its "dependencies" start tag in this schema's namespace,
                // read from the child context.
                subCtx.model = model.getDependencies();
                subCtx.name = "dependencies";
                seq.serialize(subCtx);
            }


            /* write child Element filesize, required=true, maxoccurs=1 */
            if (!model.hasFilesize()) {
                // Checked only after dependencies may already have been written, so a missing
                // filesize can leave that child in the stream.
                throw new SerializerException("Missing required Element filesize");
            }
            sw.writeStartElement(nsu, "filesize");
            // Converted through Long to decimal text, so a size of 1048576 bytes is written as
            // "1048576".
            sw.write(String.valueOf(new Long(model.getFilesize())));
            sw.writeEndElement();


            /* write child Element hash, required=false, maxoccurs=1 */
            if (model.hasHash()) {
                sw.writeStartElement(nsu, "hash");
                // The hash is optional and, when present, written unchanged.
                sw.write(model.getHash());
                sw.writeEndElement();

            }


            /* write child Element id, required=true, maxoccurs=1 */
            if (!model.hasId()) {
                // Id, type and version are each required. The first one missing stops
                // serialization with the later children unwritten.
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
            sw.write(model.getType());
            sw.writeEndElement();


            /* write child Element version, required=true, maxoccurs=1 */
            if (!model.hasVersion()) {
                throw new SerializerException("Missing required Element version");
            }
            sw.writeStartElement(nsu, "version");
            sw.write(model.getVersion());
            sw.writeEndElement();


            // Closes the element only after all required children passed their checks.
            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // Wraps the failure with its message and cause after logging it under this class name.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        return null;


    }

}
