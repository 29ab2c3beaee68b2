/*
 * Writes a QoS model as a single element whose only content is the model's string form, under the
 * namespace and name the caller put in the context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.QosType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class QosTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        QosType model = (QosType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // The check runs after the start element is written, so on failure that element has
            // been emitted with no end element following it.
            if(model.toString() == null) throw new SerializerException("Missing required element qosType");
            
            writer.write(model.toString());

            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder failures are logged and rethrown as SerializerException with the
            // original as cause, so callers handle a single exception type.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the result exists only in the writer's output.
        return null;
    }
}
