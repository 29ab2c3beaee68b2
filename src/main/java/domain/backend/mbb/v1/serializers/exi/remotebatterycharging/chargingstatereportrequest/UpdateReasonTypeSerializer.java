package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.UpdateReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Renders a {@link UpdateReasonType} into its EXI equivalent form,
 * writing the String form of the value as element content.
 * 
 */
public class UpdateReasonTypeSerializer implements IModelSerializer {

    /**
     * Writes the String form of an {@link UpdateReasonType} as an element.
     * 
     * @param serializationContext An {@link ExiSerializationContext}, containing context needed for
     *      serialize an {@link UpdateReasonType}
     * @return Always null
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    	ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // This is a leaf serializer: the value's string form becomes the element text, inside the
        // namespace given by the caller.
        UpdateReasonType model = (UpdateReasonType) context.model;
        Writer writer = context.writer;
        String prevNamespace = context.namespace;

        try {
            writer.writeStartElement(prevNamespace, context.name);

            // The output depends entirely on the model's toString result. A null model fails here
            // with a NullPointerException instead of this message.
            if (model.toString() != null) {
                writer.write(model.toString());
            } else {
                // This exception is thrown after the start element is written and passes uncaught
                // to the caller, so the element is left open.
                throw new SerializerException("Missing required element "
                                        + "updateReasonType");
            }

            writer.writeEndElement();

        } catch (IOException ie) {
            Log.e(getClass().getName(), "I/O error while writting an element", ie);
            throw new SerializerException(ie.getMessage(), ie);
        } catch (EFXException ie) {
            Log.e(getClass().getName(), "EXI encoder error", ie);
            throw new SerializerException(ie.getMessage(), ie);
        }

        // We don't really return anything.
        return null;
    }

}
