/*
 * Writes one activation-result element under the namespace and name the caller passes in. Inside
 * it go two required children, payload and then signature, each as Base64 text in this
 * serializer's own namespace, and then the element is closed. Writer and encoder errors are logged
 * under this class's name and rethrown as SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodactivationresult;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodActivationResultTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call; nothing outside serialize reads it.
     */
    private FodActivationResultType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FodActivationResultType) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/fodActivationResult";
        String currentNamespacePrefix = "fodActivationResult";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodActivationResult", "http://www.vendor.example/mbb/fodActivationResult", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        // Children use the namespace from nextContext, while the enclosing element uses the
        // caller's namespace.
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // Children are written in a fixed order, payload before signature, so swapping these
            // blocks changes the encoded element order.
            if (model.hasPayload()) {

                writer.writeStartElement(nextNamespace, "payload");
                writer.write(Base64.encode(model.getPayload()));
                writer.writeEndElement();
            } else {
                // The outer start element is already written here, so a missing payload leaves an
                // unclosed element in the writer's output.
                throw new SerializerException("Missing required Element payload");
            }

            if (model.hasSignature()) {

                writer.writeStartElement(nextNamespace, "signature");
                writer.write(Base64.encode(model.getSignature()));
                writer.writeEndElement();
            } else {
                // By this point the payload child is already in the output.
                throw new SerializerException("Missing required Element signature");
            }

            // Closes the element opened for context.name; it is reached only when both children
            // were written.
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
