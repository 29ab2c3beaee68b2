/*
 * Writes an EnumServiceType as a single EXI element whose name and namespace come from the
 * caller's context and whose text is the model's toString value. Output goes only through the
 * context's writer. I/O and encoder failures are logged and rethrown as SerializerException with
 * the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.EnumServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EnumServiceTypeSerializer implements IModelSerializer
{

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    EnumServiceType model = (EnumServiceType) context.model;
    Writer writer = context.writer;
    String namespace = context.namespace;
    try
    {
      writer.writeStartElement(namespace, context.name);

      // When toString gives null, SerializerException is thrown; the end element is written only
      // on the non-null path.
      if (model.toString() != null)
      {
        writer.write(model.toString());
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required element enumServiceType");
      }
      // This serializer always returns null, because its result is what the writer has received.
      return null;
    } catch (IOException e)
    {
      Log.e(getClass().getName(), "I/O error while writting an element", e);
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e)
    {
      Log.e(getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

}
