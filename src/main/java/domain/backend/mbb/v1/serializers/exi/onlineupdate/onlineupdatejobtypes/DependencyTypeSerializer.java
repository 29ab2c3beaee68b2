/*
 * Writes a DependencyType model as one element that holds a single required fileIDRef text child.
 * The outer name and namespace come from the calling context. The file serializers in this package
 * call it with the name "dependencies" and their own namespace. Missing fileIDRef raises
 * SerializerException, and writer or encoder errors are logged and rethrown as one.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.DependencyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DependencyTypeSerializer implements IModelSerializer {
    private DependencyType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        model = (DependencyType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";

        // Supplies the namespace for the fileIDRef child. No deeper serializer is called from
        // here.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJobTypes",
                "http://www.vw.com/mbb/onlineUpdateJobTypes",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // The element name comes from the caller, for example "dependencies" when called from
            // FileRefTypeSerializer or FileTypeSerializer.
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element fileIDRef, required=true, maxoccurs=1 */
            if (!model.hasFileIDRef()) {
                // This is thrown after the start tag, so on this path the element is left without
                // an end tag.
                throw new SerializerException("Missing required Element fileIDRef");
            }
            sw.writeStartElement(nsu, "fileIDRef");
            // The reference string is written as the model returns it.
            sw.write(model.getFileIDRef());
            sw.writeEndElement();


            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            // Only IOException and EFXException are logged. A SerializerException from the check
            // above passes straight through.
            throw new SerializerException(e.getMessage(), e);

        }
        return null;


    }

}
