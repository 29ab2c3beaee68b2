/*
 * Writes an activation rule as a single element whose text is the model's string form. It uses the
 * namespace and element name from the context the parent passes in and keeps no state between
 * calls.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.ActivationRuleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ActivationRuleTypeSerializer
        implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        ActivationRuleType model = (ActivationRuleType) context.model;

        Writer writer = context.writer;

        String namespace = context.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // The element content comes entirely from toString; a null result raises
            // SerializerException after the start element has already been written.
            if (model.toString() != null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element activationRuleType");
            }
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
