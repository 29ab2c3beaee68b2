/*
 * Writes a VTSDriverCard as one element with no content besides an id attribute in the
 * vtsDriverCard namespace. The element name and namespace come from the caller's context.
 * nextContext serves here only as the source of the attribute namespace.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsdrivercards;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VTSDriverCardSerializer implements IModelSerializer {

    private VTSDriverCard model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        // Each call replaces the stored model before reading it, so the field holds only the card
        // currently being written.
        this.model = (VTSDriverCard) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/vtsDriverCard";
        String currentNamespacePrefix = "vtsDriverCard";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsDriverCard",  "http://www.vendor.example/mbb/vtsDriverCard", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
             writer.writeStartElement(namespace, context.name);

             // The id is required; if it is missing, SerializerException is thrown after the start
             // tag is already on the writer.
             if (!this.model.hasId()) {
                 throw new SerializerException("Missing required Element id");
             }
             // The attribute is written directly after the start tag, with nothing in between, and
             // the value is taken from getId.
             writer.writeAttribute(nextNamespace, "id");
             writer.write(this.model.getId());

             // The element has no child content, so the attribute is followed directly by the end
             // tag.
             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            // Both writer failure types are logged under this class name and wrapped in
            // SerializerException with the cause kept.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
