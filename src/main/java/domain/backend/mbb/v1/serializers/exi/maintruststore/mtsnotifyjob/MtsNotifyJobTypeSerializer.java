/*
 * Writes one notify-job element: the outer tag, an optional xsi:type attribute, then six required
 * text children, certDownloadURI, certSignature, operationId, registerAndPairingURI, scope and
 * serviceId, in that order. The incoming ExiSerializationContext must carry a MtsNotifyJobType
 * model, as MtsNotifyJobInternalSerializer supplies. A missing field stops serialization with
 * SerializerException, and writer I/O and encoder failures are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.exi.maintruststore.mtsnotifyjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for the {@link MtsNotifyJobType} model.
 */
public class MtsNotifyJobTypeSerializer implements IModelSerializer {

    private MtsNotifyJobType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((MtsNotifyJobType) context.model);
        String currentNamespace = "http://www.vw.com/mbb/mtsNotifyJob";
        String currentNamespacePrefix = "mtsNotifyJob";
        // Used only to supply the namespace for the six field elements.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "mtsNotifyJob", "http://www.vw.com/mbb/mtsNotifyJob", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // The attribute must come right after the start tag and before any child element,
            // since it belongs to the open element. writeAttribute names it and the following
            // write supplies its value, so the two calls must stay adjacent. The value is the type
            // name prefixed by the job schema namespace in braces, so a type name "T" becomes
            // "{namespace}T".
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{http://www.vw.com/mbb/mtsNotifyJob}" + context.xsiType);
            }

            // Every required field follows the same pattern: check presence, open the child in the
            // child namespace, write the value, close it. A model missing operationId, for
            // example, gets certDownloadURI and certSignature written before the exception.
            if (model.hasCertDownloadURI()) {
                writer.writeStartElement(nextNamespace, "certDownloadURI");
                writer.write(model.getCertDownloadURI());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element certDownloadURI");
            }

            if (model.hasCertSignature()) {
                writer.writeStartElement(nextNamespace, "certSignature");
                writer.write(model.getCertSignature());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element certSignature");
            }

            if (model.hasOperationId()) {
                writer.writeStartElement(nextNamespace, "operationId");
                writer.write(model.getOperationId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element operationId");
            }

            if (model.hasRegisterAndPairingURI()) {
                writer.writeStartElement(nextNamespace, "registerAndPairingURI");
                writer.write(model.getRegisterAndPairingURI());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element registerAndPairingURI");
            }

            if (model.hasScope()) {
                writer.writeStartElement(nextNamespace, "scope");
                writer.write(model.getScope());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element scope");
            }

            if (model.hasServiceId()) {
                writer.writeStartElement(nextNamespace, "serviceId");
                writer.write(model.getServiceId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element serviceId");
            }

            // Closes the outer element opened at the top; reached only when all six fields were
            // present.
            writer.writeEndElement();
        } catch (IOException e) {
            // Logged with this class's name as tag before wrapping, keeping the cause for callers.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }


        return null;
    }

}
