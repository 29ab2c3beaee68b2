/*
 * Writes an ECU reference model as one EXI element through the writer carried in the context. The
 * element has the caller's name and namespace and holds a required masterDA child, an optional
 * slaveDA child, then its end element. The children use the namespace of a sub-context built from
 * the fodState prefix and URI. So the wrapper and its children can sit in different namespaces.
 * FodMasterTypeSerializer calls this with the name ecuRef.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuRefTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call; the instance keeps no other state between calls.
     */
    private EcuRefType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        // The context must be an ExiSerializationContext carrying an EcuRefType model, or these
        // casts throw ClassCastException.
        model = (EcuRefType) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        String nextNamespace = subContext.namespace;
        try {
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // This check runs after the wrapper start element is written, so a missing masterDA
            // stops serialization with that element still open.
            if (!model.hasMasterDA()) {
                throw new SerializerException("Missing required Element masterDA");
            }
            writer.writeStartElement(nextNamespace, "masterDA");
            writer.write(model.getMasterDA());
            writer.writeEndElement();
            // When slaveDA is absent no element is written at all, not even an empty one.
            if (model.hasSlaveDA()) {
                writer.writeStartElement(nextNamespace, "slaveDA");
                writer.write(model.getSlaveDA());
                writer.writeEndElement();
            }
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // Writer I/O failures and encoder failures are logged under this class name and
            // rethrown as SerializerException with the original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
