/*
 * Writes a TyrePressureState as a simple element whose text content is the model's toString value.
 * It uses the namespace and name given by the caller: TyreSerializer calls it with
 * tyrePressureState in the rvs namespace. It nests nothing, so it needs no child context.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePressureState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TyrePressureStateSerializer implements IModelSerializer
{
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        TyrePressureState model = (TyrePressureState) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try
        {
            writer.writeStartElement(namespace, context.name);

            // A null toString result raises SerializerException after the start element is already
            // written, and this exception is not wrapped by the handlers below.
            if (model.toString() == null)
            {
                throw new SerializerException("Missing required element tyrePressureState");
            }
            // The encoded value depends entirely on the model's toString, so that text must be a
            // value the receiving side accepts.
            writer.write(model.toString());

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Writer and encoder errors are logged and wrapped, keeping the original as the cause.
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
