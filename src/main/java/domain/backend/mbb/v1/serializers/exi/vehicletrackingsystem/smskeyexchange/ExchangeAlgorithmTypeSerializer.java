/*
 * Writes one exchange algorithm value as a text-only EXI element, using the name and namespace
 * from the incoming context. The element text is whatever the model's toString returns. Writer and
 * encoder failures are logged and rethrown as SerializerException, keeping the cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchange;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ExchangeAlgorithmTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // Holds the model in a local variable rather than a field, so no state from this call
        // outlives it.
        ExchangeAlgorithmType model = (ExchangeAlgorithmType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // toString is called once for the check and again for the write, so both calls must
            // return the same text for the check to mean anything.
            if (model.toString() != null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element exchangeAlgorithmType");
            }

            writer.writeEndElement();
        } catch (IOException ex) {
            // The I/O and encoder branches differ only in the log message; both wrap the failure
            // with its message and cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}
