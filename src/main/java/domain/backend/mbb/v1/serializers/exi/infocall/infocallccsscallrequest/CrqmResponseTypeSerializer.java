/*
 * Writes a CrqmResponseType model as an EXI element with two required children, callInfo and then
 * callcenterInfo. Each child is delegated to its own serializer through one reused child context
 * that carries the shared writer and this schema's namespace. A missing child raises
 * SerializerException. I/O and encoder errors are logged and rewrapped.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrqmResponseTypeSerializer implements IModelSerializer {

    //default constructor
    public CrqmResponseTypeSerializer() {

    }

    /**
     * Model for the current call; it is replaced on every serialize call.
     */
    private CrqmResponseType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (CrqmResponseType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

        // Reused for both children, with its model and name set again before each delegation.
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

            writer.writeStartElement(namespace, exiSerializationContext.name);
            // Required. CallInfoTypeSerializer writes the callInfo start and end tags itself,
            // using the name set here.
            if (this.model.hasCallInfo()) {
                final IModelSerializer serializer = new CallInfoTypeSerializer();
                nextSerializationContext.model = this.model.getCallInfo();
                nextSerializationContext.name  = "callInfo";
                serializer.serialize(nextSerializationContext);
            } else {
                throw new SerializerException("Missing required Element callInfo");
            }
            // Required. If it is missing, the full callInfo subtree has already been written
            // before the exception.
            if (this.model.hasCallcenterInfo()) {
                final IModelSerializer serializer = new CallcenterInfoTypeSerializer();
                nextSerializationContext.model = this.model.getCallcenterInfo();
                nextSerializationContext.name  = "callcenterInfo";
                serializer.serialize(nextSerializationContext);
            } else {
                throw new SerializerException("Missing required Element callcenterInfo");
            }
            // Closes the outer element once both nested serializers have returned.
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
