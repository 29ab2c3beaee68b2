/*
 * Writes a list of function identifiers as one element under the caller's namespace and name. The
 * element holds one fsId child per string in the model's list, in list order and in this
 * serializer's own namespace. An absent list is allowed and yields an empty element; I/O and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class FsIdsTypeSerializer implements IModelSerializer {

    /**
     * Replaced on every serialize call and read only inside it.
     */
    private FsIdsType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FsIdsType) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/fodFec";
        String currentNamespacePrefix = "fodFec";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodFec", "http://www.vendor.example/mbb/fodFec", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // The list is optional: with no ids the start and end tags are still written, with
            // nothing between them.
            if (model.hasFsId()) {
                List elementList = model.getFsId();

                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    // Each entry is cast to String, so a non-string entry throws
                    // ClassCastException. Duplicates are written as they come, so a list of three
                    // ids gives three fsId children.
                    String elementModel = (String)itr.next();
                    writer.writeStartElement(nextNamespace, "fsId");
                    writer.write(elementModel);
                    writer.writeEndElement();
                }
            }
            // Closes the outer element whether or not any fsId children were written.
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
