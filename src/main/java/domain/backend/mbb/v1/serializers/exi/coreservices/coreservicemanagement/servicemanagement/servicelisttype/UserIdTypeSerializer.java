/*
 * Writes a user-id model as one element carrying role, securityLevel and status attributes plus
 * the user id as text content. The three attributes and the text are all required. Each is checked
 * just before it is written, so a missing one stops with a SerializerException after the start
 * element and any earlier attributes have already been emitted.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UserIdTypeSerializer implements IModelSerializer {
    /**
     * Replaced on each call by the model taken from the context.
     */
    private UserIdType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Create the Serialization Context for the child elements
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (UserIdType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // No nested models are written here; the child context only supplies the namespace used
        // for the attributes.
        ExiSerializationContext nextContext = new ExiSerializationContext(
                context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // The attributes are written before the text so they belong to the open element rather
            // than following its content.
            if(!this.model.hasRole()) throw new SerializerException("Missing required Element role");

            // Serialize and write the new Attribute role
            writer.writeAttribute(nextNamespace, "role");
            // Role, security level and status are each written in their toString form.
            writer.write(this.model.getRole().toString());
            if(!this.model.hasSecurityLevel()) throw new SerializerException("Missing required Element securityLevel");

            // Serialize and write the new Attribute securityLevel
            writer.writeAttribute(nextNamespace, "securityLevel");
            writer.write(this.model.getSecurityLevel().toString());
            if(!this.model.hasStatus()) throw new SerializerException("Missing required Element status");

            // Serialize and write the new Attribute status
            writer.writeAttribute(nextNamespace, "status");
            writer.write(this.model.getStatus().toString());

            // The text node is the last item written; without it the element would carry
            // attributes but no value, so it is rejected.
            if(!this.model.hasPrimitiveTypeValue()) throw new SerializerException("Empty TEXT Node in required Element userIdType");

            // Serialize and write the primitive type TEXT
            writer.write(this.model.getPrimitiveTypeValue());

            writer.writeEndElement();
        } catch (IOException e) {
            // Logged, then wrapped in SerializerException with the original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
