/*
 * Writes a VehicleStatusReason as a simple element whose text is the model's toString value. It
 * uses the namespace and name given by the caller: TelemetricVehicleDataSerializer uses it for the
 * required actuation element in the rvs namespace. It has no children, so it builds no child
 * context.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleStatusReasonSerializer implements IModelSerializer
{
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        VehicleStatusReason model = (VehicleStatusReason) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try
        {
            writer.writeStartElement(namespace, context.name);

            // A null toString result raises SerializerException after the start element is already
            // written. Such an exception is not wrapped by the handlers below.
            if (model.toString() == null)
            {
                throw new SerializerException("Missing required element vehicleStatusReason");
            }
            // The text written is exactly the model's toString, so the encoded reason follows
            // whatever that method returns.
            writer.write(model.toString());

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Writer and encoder errors are logged under this class's name and rethrown wrapped,
            // keeping the original as the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
