/*
 * Writes an update job as an empty EXI element under the namespace and name taken from the
 * incoming context. It adds an xsi:type attribute only when the context names a type. Writer I/O
 * and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmsdlcupdatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob.VkmsDlcUpdateJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VkmsDlcUpdateJobTypeSerializer implements IModelSerializer {

    private VkmsDlcUpdateJobType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (VkmsDlcUpdateJobType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcUpdateJob";
        String currentNamespacePrefix = "vkmsDlcUpdateJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vkmsDlcUpdateJob", "http://www.vw.com/mbb/vkmsDlcUpdateJob", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // The type attribute has to be written straight after the start element, before it is
            // closed, so the writer attaches it to this element.
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the job namespace in braces followed by the type name; for an
                // xsiType of "T" the text is that namespace in braces with "T" appended.
                writer.write("{" + "http://www.vw.com/mbb/vkmsDlcUpdateJob" + "}" + context.xsiType);
            }
            // No child content is written, so the element is always empty apart from the optional
            // attribute.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}
