/*
 * Writes a download error as an EXI element whose name and namespace come from the caller's
 * context. It holds required error-code and description text children and an optional nested
 * securityPinValidationFailure. Children are written in the error namespace, and the nested
 * failure goes to SecurityPinValidationFailureSerializer through a child context. Writer I/O and
 * encoder exceptions are logged and rethrown as SerializerException, and a missing required child
 * also aborts with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdateerror;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DownloadErrorResponseTypeSerializer implements IModelSerializer {
    private DownloadErrorResponseType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (DownloadErrorResponseType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateError";
        String currentNamespacePrefix = "onlineUpdateError";

        // The child context shares the caller's writer, so nested serializers append to the same
        // EXI stream; its namespace qualifies every child element written here.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateError", "http://www.vw.com/mbb/onlineUpdateError", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;

        String nextNamespace = nextContext.namespace;
        try {
            // The outer element takes the namespace set by the caller, not the error namespace, so
            // the wrapper decides how this element is qualified.
            writer.writeStartElement(namespace, context.name);
            if(model.hasError_code()) {
                writer.writeStartElement(nextNamespace, "error-code");
                writer.write(model.getError_code());
                writer.writeEndElement();
    
            } else {
                // By this point the outer start element has already been emitted to the writer.
                throw new SerializerException("Missing required Element error-code");
            }
    
            if(model.hasDescription()) {
                writer.writeStartElement(nextNamespace, "description");
                writer.write(model.getDescription());
                writer.writeEndElement();
    
            } else {
                throw new SerializerException("Missing required Element description");
            }
    
            // Optional: when absent, nothing is written for it, not even an empty element.
            if(model.hasSecurityPinValidationFailure()) {
                IModelSerializer serializer = new SecurityPinValidationFailureSerializer();
                nextContext.model = model.getSecurityPinValidationFailure();
                nextContext.name = "securityPinValidationFailure";
                serializer.serialize(nextContext);
            }
    
            // Closes the outer element only after every child, including the nested failure, has
            // been written.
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
