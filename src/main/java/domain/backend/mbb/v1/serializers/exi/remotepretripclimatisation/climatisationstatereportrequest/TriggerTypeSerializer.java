/*
 * Writes a TriggerType as one text-only element: a start tag with the namespace and name the
 * caller put in the context, the model's toString() as text, then the end tag. No nested namespace
 * context is created. ClimatisationStateReportRequestTypeSerializer calls this with its nested
 * context, so the element is named trigger in that type's namespace.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TriggerTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        final TriggerType model = (TriggerType) context.model;
        /**
         * Shortcuts...
         */
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        /**
         * Begin to write the type. Write the starting tag:
         */
        try {
            writer.writeStartElement(namespace, context.name);
            {
                // A null string throws SerializerException after the start tag has been written.
                // The catch blocks below do not intercept it, so it reaches the caller directly.
                if (model.toString() != null) {
                    writer.write(model.toString());
                } else {
                    throw new SerializerException("Missing required element triggerType");
                }
            }
            /**
             * Now, write the end tag of type:
             */
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and EXI encoder failures are logged, then wrapped with their cause, so callers
            // deal with a single exception type.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
