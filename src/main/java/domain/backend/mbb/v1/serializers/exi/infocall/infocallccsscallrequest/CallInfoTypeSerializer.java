/*
 * Writes a CallInfoType model as an EXI element whose children appear in a fixed order: optional
 * requestId, required callcenterPhoneNumber, required idTransferMethods, optional ticketId and
 * optional secretId. Simple values are written inline as text elements in this schema's namespace.
 * The idTransferMethods child is delegated to IdTransferMethodsTypeSerializer through a shared
 * child context. A missing required child stops serialization with a SerializerException, and
 * writer failures are logged and rewrapped.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CallInfoTypeSerializer implements IModelSerializer {

    //default constructor
    public CallInfoTypeSerializer() {

    }

    /**
     * Set from the context at the start of each serialize call and read by every check below.
     */
    private CallInfoType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (CallInfoType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

        // Child elements use this context's namespace, which is this schema's, while the outer
        // element keeps the caller's namespace.
        final ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
                exiSerializationContext.writer,
                null,
                currentNamespacePrefix,
                currentNamespace,
                exiSerializationContext.name
        );

        final Writer       writer         = exiSerializationContext.writer;
        final String       namespace      = exiSerializationContext.namespace;
        final String       nextnamespace  = nextSerializationContext.namespace;
        try {

            // Child elements are emitted in the same order as the checks below, so reordering
            // these blocks changes the element sequence that is written.
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // Optional: when absent, nothing is written for it. The numeric id becomes decimal
            // text; for example, 42 is written as "42".
            if (this.model.hasRequestId()) {
                writer.writeStartElement(nextnamespace, "requestId");
                writer.write(String.valueOf(new Long(this.model.getRequestId())));
                writer.writeEndElement();
            }
            // Required: if it is absent, the exception is raised after requestId may already have
            // been written.
            if (this.model.hasCallcenterPhoneNumber()) {
                writer.writeStartElement(nextnamespace, "callcenterPhoneNumber");
                writer.write(this.model.getCallcenterPhoneNumber());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element callcenterPhoneNumber");
            }
            // The shared child context gets the nested model and the element name
            // "idTransferMethods" before delegation; the nested serializer writes its own start
            // and end tags.
            if (this.model.hasIdTransferMethods()) {
                final IModelSerializer serializer = new IdTransferMethodsTypeSerializer();
                nextSerializationContext.model = this.model.getIdTransferMethods();
                nextSerializationContext.name  = "idTransferMethods";
                serializer.serialize(nextSerializationContext);
            } else {
                throw new SerializerException("Missing required Element idTransferMethods");
            }
            // Optional numeric id, turned into text the same way as requestId.
            if (this.model.hasTicketId()) {
                writer.writeStartElement(nextnamespace, "ticketId");
                writer.write(String.valueOf(new Long(this.model.getTicketId())));
                writer.writeEndElement();
            }
            if (this.model.hasSecretId()) {
                writer.writeStartElement(nextnamespace, "secretId");
                writer.write(this.model.getSecretId());
                writer.writeEndElement();
            }
            // Closes the element opened for this model only after every child has been written.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return  null;
    }
}
