/*
 * Writes a security PIN validation failure as an EXI element named by the caller. It has three
 * required text children, challenge, reason and delay, written in that order in the error
 * namespace. A missing child stops serialization with SerializerException after the children
 * before it have been written. Writer I/O and encoder exceptions are logged under this class name
 * and rethrown wrapped, with the original kept as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdateerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinValidationFailureSerializer implements IModelSerializer {
    private SecurityPinValidationFailure model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SecurityPinValidationFailure) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateError";
        String currentNamespacePrefix = "onlineUpdateError";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateError", "http://www.vw.com/mbb/onlineUpdateError", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            // The element name comes from the caller; DownloadErrorResponseTypeSerializer passes
            // securityPinValidationFailure.
            writer.writeStartElement(namespace, context.name);
            if(model.hasChallenge()) {
                writer.writeStartElement(nextNamespace, "challenge");
                writer.write(model.getChallenge());
                writer.writeEndElement();
    
            } else {
                // Challenge is checked first, so when it is missing only the outer start element
                // is in the stream.
                throw new SerializerException("Missing required Element challenge");
            }
    
            if(model.hasReason()) {
                writer.writeStartElement(nextNamespace, "reason");
                writer.write(model.getReason());
                writer.writeEndElement();
    
            } else {
                throw new SerializerException("Missing required Element reason");
            }
    
            if(model.hasDelay()) {
                writer.writeStartElement(nextNamespace, "delay");
                // The delay goes through Long and String.valueOf, so it is written as decimal
                // text; a delay of 30 is written as "30".
                writer.write(String.valueOf(new Long(model.getDelay())));
                writer.writeEndElement();
    
            } else {
                throw new SerializerException("Missing required Element delay");
            }
    
            // Pairs with the start element above; start and end calls on the writer must stay
            // balanced in this order.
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
