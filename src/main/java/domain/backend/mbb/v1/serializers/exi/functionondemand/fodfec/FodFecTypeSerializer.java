/*
 * Writes a FEC element under the caller's namespace and name, with three required children in a
 * fixed order. The activation result challenge and the function enabling code go in as Base64
 * text, followed by a metaInfos element produced by MetaInfoTypeSerializer. Children take
 * nextContext's namespace, and that context is handed to the nested serializer once its model and
 * name are set. A missing child aborts with SerializerException; writer and encoder errors are
 * logged and rewrapped with their cause.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FodFecTypeSerializer implements IModelSerializer {

    private FodFecType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FodFecType) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/fodFec";
        String currentNamespacePrefix = "fodFec";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodFec", "http://www.vendor.example/mbb/fodFec", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        // The namespace for every child, including the nested metaInfos element.
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasActivationResultChallenge()) {

                writer.writeStartElement(nextNamespace, "activationResultChallenge");
                writer.write(Base64.encode(model.getActivationResultChallenge()));
                writer.writeEndElement();
            } else {
                // Only the outer start element has been written when this is thrown.
                throw new SerializerException("Missing required Element activationResultChallenge");
            }

            if (model.hasFunctionEnablingCode()) {

                writer.writeStartElement(nextNamespace, "functionEnablingCode");
                writer.write(Base64.encode(model.getFunctionEnablingCode()));
                writer.writeEndElement();
            } else {
                // The challenge child is already in the output when this is thrown.
                throw new SerializerException("Missing required Element functionEnablingCode");
            }

            if (model.hasMetaInfos()) {
                IModelSerializer serializer = new MetaInfosTypeSerializer();

                nextContext.model = model.getMetaInfos();
                // The nested serializer opens its element using nextContext.name, so the name must
                // be set to metaInfos before the call.
                nextContext.name = "metaInfos";
                serializer.serialize(nextContext);

            } else {
                // Both Base64 children are already written when metaInfos is found missing.
                throw new SerializerException("Missing required Element metaInfos");
            }

            // Closes the outer element after metaInfos has closed its own, which keeps the nesting
            // balanced.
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
