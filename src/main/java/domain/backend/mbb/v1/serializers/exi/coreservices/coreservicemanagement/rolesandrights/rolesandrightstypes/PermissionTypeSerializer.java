/*
 * Writes a PermissionType model as one EXI element whose text content is the model's string form.
 * The writer, namespace and element name all come from the incoming EXI serialization context.
 * Encoder and I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PermissionTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The cast requires callers to pass an ExiSerializationContext holding a PermissionType
        // model; anything else fails with ClassCastException before any output is written.
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;
        PermissionType model = (PermissionType) exiSerializationContext.model;
        Writer writer = exiSerializationContext.writer;
        String currentNamespace = exiSerializationContext.namespace;
        // No attributes to write

        try {
            writer.writeStartElement(currentNamespace, exiSerializationContext.name);
            
            // A SerializerException thrown here is not caught by the handlers below, so it reaches
            // the caller without a log entry.
            if (model.toString() == null) {
                throw new SerializerException("Missing required element permissionType");
            }
            writer.write(model.toString());
            
            writer.writeEndElement();

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // All output goes to the writer, so the return value carries nothing.
        return null;
    }
}
