/*
 * Writes a CallbacksType model as one element with up to three optional text children: details,
 * documentation and download. Each child appears only when the model reports it as present. The
 * outer element takes the caller's name and namespace, and the children take the namespace carried
 * by the child context. No xsi:type attribute is written here. Writer or encoder errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CallbacksType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CallbacksTypeSerializer implements IModelSerializer {
    private CallbacksType model = null;

    @Override
    public Object serialize(final SerializationContext ctx) throws SerializerException {
        ExiSerializationContext exictx = (ExiSerializationContext) ctx;

        model = (CallbacksType) exictx.model;

        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
        String currentNamespacePrefix = "onlineUpdateJobTypes";

        // Used here only as the source of the namespace for the three children. No nested
        // serializer is called.
        ExiSerializationContext subCtx = new ExiSerializationContext(exictx.writer, null,
                "onlineUpdateJobTypes",
                "http://www.vw.com/mbb/onlineUpdateJobTypes",
                exictx.name);

        Writer sw = exictx.writer;
        String ns = exictx.namespace;
        String nsu = subCtx.namespace;
        try {

            // If none of the three children is present, this still yields an empty element.
            sw.writeStartElement(ns, exictx.name);


			/* Write child Elements */
            /* write child Element details, required=false, maxoccurs=1 */
            if (model.hasDetails()) {
                sw.writeStartElement(nsu, "details");
                // The string from the model is passed to the writer as is, with no conversion in
                // this method.
                sw.write(model.getDetails());
                sw.writeEndElement();

            }


            /* write child Element documentation, required=false, maxoccurs=1 */
            if (model.hasDocumentation()) {
                sw.writeStartElement(nsu, "documentation");
                sw.write(model.getDocumentation());
                sw.writeEndElement();

            }


            /* write child Element download, required=false, maxoccurs=1 */
            if (model.hasDownload()) {
                // The children follow a fixed order of details, documentation, download. Moving a
                // block changes their order in the stream.
                sw.writeStartElement(nsu, "download");
                sw.write(model.getDownload());
                sw.writeEndElement();

            }


            // Closes the element opened at the start. This is reached only when no exception
            // occurred.
            sw.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // Only I/O and encoder errors are caught. Any other runtime exception passes through
            // unlogged.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }
        return null;


    }

}
