/*
 * Writes a SecurityPinType model as an EXI element holding two required child elements, challenge
 * and then securityPinHash. The outer element takes its namespace and name from the incoming
 * context. The children are written under a fixed rolesAndRights namespace, read from a second
 * context built for that purpose. A missing child aborts with SerializerException, while encoder
 * and I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SecurityPinTypeSerializer implements IModelSerializer {

    /**
     * Each serialize call overwrites this field from the context, and it keeps the last model
     * after the call returns.
     */
    private SecurityPinType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;
        model = (SecurityPinType) exiSerializationContext.model;

        String currentNamespace = "http://www.vendor.example/mbb/rolesAndRights";
        String currentNamespacePrefix = "rolesAndRights";
        // Only this context's namespace is read below, and it supplies the fixed namespace for
        // both child elements.
        ExiSerializationContext serializationContextNext = new ExiSerializationContext(exiSerializationContext.writer, null, "rolesAndRights", "http://www.vendor.example/mbb/rolesAndRights", exiSerializationContext.name);

        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        String nextNamespace = serializationContextNext.namespace;
        // No attributes to write

        try {
            writer.writeStartElement(namespace, exiSerializationContext.name);
            
            // Each child is checked through its has-method before it is written; a
            // SerializerException raised here bypasses the catch blocks, so it is not logged.
            if (!model.hasChallenge()) {
                throw new SerializerException("Missing required Element challenge");
            } else {
                writer.writeStartElement(nextNamespace, "challenge");
                writer.write(model.getChallenge());
                writer.writeEndElement();
            }
            if (!model.hasSecurityPinHash()) {
                throw new SerializerException("Missing required Element securityPinHash");
            } else {
                writer.writeStartElement(nextNamespace, "securityPinHash");
                writer.write(model.getSecurityPinHash());
                writer.writeEndElement();
            }
            // Closes the outer element that was opened with the context's name; all output stays
            // in the writer, so the method returns null.
            writer.writeEndElement();

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
