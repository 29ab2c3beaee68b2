/*
 * Writes a TyrePosition as a simple element whose text content is the model's toString value. It
 * uses the namespace and name given by the caller: TyreSerializer calls it with tyrePosition in
 * the rvs namespace. No child context is built because the element has no children.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePosition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TyrePositionSerializer implements IModelSerializer
{
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        TyrePosition model = (TyrePosition) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try
        {
            writer.writeStartElement(namespace, context.name);

            // A null toString result raises SerializerException. At that point the start element
            // has already been written.
            if (model.toString() == null)
            {
                throw new SerializerException("Missing required element tyrePosition");
            }
            // The element's text is exactly what toString returns, so changing that method changes
            // the encoded value.
            writer.write(model.toString());

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Writer and encoder errors are logged under this class's name and wrapped, keeping
            // the original exception as the cause.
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
