/*
 * Writes a validity condition as one EXI element whose content is Base64 text, with an optional
 * type attribute. FodFeatureTypeSerializer calls it with the name validityCondition, and the
 * attribute uses the fodState sub-context namespace.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.ValidityConditionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ValidityConditionTypeSerializer implements IModelSerializer {

    /**
     * Replaced by each serialize call; no other method reads it.
     */
    private ValidityConditionType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (ValidityConditionType) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        String nextNamespace = subContext.namespace;
        try {
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // The attribute is written right after the start element and before any text. Its
            // value comes from the write call that follows, as the String.valueOf form of the
            // type.
            if (model.hasType()) {
                writer.writeAttribute(nextNamespace, "type");
                writer.write(String.valueOf(model.getType()));
            }
            // The value is the element's own text rather than a child element, and it is required.
            // Without it the element stays open and serialization stops.
            if (!model.hasPrimitiveTypeValue()) {
                throw new SerializerException("Empty TEXT Node in required Element validityConditionType");
            }
            // The value is Base64 encoded by the project utility before it is written as the
            // element's text.
            writer.write(Base64.encode(model.getPrimitiveTypeValue()));
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // I/O and encoder failures are logged and rethrown as SerializerException with the
            // original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
