/*
 * Writes an SMS key exchange as one EXI element, first its attributes and then its child elements.
 * Five attributes are written: canonicalization method, exchange algorithm, key sequence number,
 * key type and signature method. Then come three child elements: the key, the parameters and the
 * signature. Only the key type attribute and the key element are required, and a missing one
 * throws SerializerException. The three binary children are written as Base64 text. Writer and
 * encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchange;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SmsKeyExchangeTypeSerializer implements IModelSerializer {

    private SmsKeyExchangeType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SmsKeyExchangeType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/SMSKeyExchange";
        String currentNamespacePrefix = "SMSKeyExchange";
        // Only the child context's namespace is used here, for every attribute and child element;
        // nothing is delegated to another serializer.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "SMSKeyExchange", "http://www.vw.com/mbb/SMSKeyExchange", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // All attributes must be written right after this start element and before any child
            // element, which is why the attribute steps come first.
            writer.writeStartElement(namespace, context.name);

            // 1) Attribute: CanonicalizationMethod
            if (model.hasCanonicalizationMethod()) {
                writer.writeAttribute(nextNamespace, "CanonicalizationMethod");
                writer.write(model.getCanonicalizationMethod());
            }

            // 2) Attribute: ExchangeAlgorithm
            if (model.hasExchangeAlgorithm()) {
                writer.writeAttribute(nextNamespace, "ExchangeAlgorithm");
                // The algorithm and the key type below are written through toString, the same text
                // their standalone serializers produce as element content.
                writer.write(model.getExchangeAlgorithm().toString());
            }

            // 3) Attribute: KeySequenceNumber
            if (model.hasKeySequenceNumber()) {
                writer.writeAttribute(nextNamespace, "keySequenceNumber");
                // The sequence number becomes decimal text, so 7 is written as "7".
                writer.write(String.valueOf(model.getKeySequenceNumber()));
            }

            // 4) Attribute: KeyType
            if (model.hasKeyType()) {
                writer.writeAttribute(nextNamespace, "KeyType");
                writer.write(model.getKeyType().toString());
            } else {
                // This throws after the start element and any earlier optional attributes are
                // written, so the stream is left with a partial element.
                throw new SerializerException("Missing required Element KeyType");
            }

            // 5) Attribute: SignatureMethod
            if (model.hasSignatureMethod()) {
                writer.writeAttribute(nextNamespace, "SignatureMethod");
                writer.write(model.getSignatureMethod());
            }

            // 6) Element: Key
            if (model.hasKey()) {
                writer.writeStartElement(nextNamespace, "key");
                // The key bytes are Base64-encoded before writing. The optional parameters and
                // signature below are encoded the same way.
                writer.write(Base64.encode(model.getKey()));
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element key");
            }

            // 7) Element: Parameters
            if (model.hasParameters()) {
                writer.writeStartElement(nextNamespace, "parameters");
                writer.write(Base64.encode(model.getParameters()));
                writer.writeEndElement();
            }

            // 8) Element: Signature
            if (model.hasSignature()) {
                writer.writeStartElement(nextNamespace, "signature");
                writer.write(Base64.encode(model.getSignature()));
                writer.writeEndElement();
            }

            // Closes the element only after the required key and any optional children are
            // written.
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
