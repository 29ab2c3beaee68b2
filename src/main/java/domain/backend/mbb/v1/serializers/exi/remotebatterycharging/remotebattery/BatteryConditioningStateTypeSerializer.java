/*
 * Writes a battery conditioning state as a single EXI element. It opens an element named by the
 * caller's context in the context's namespace, writes the model's toString() text as its content
 * and closes it. I/O and encoder errors from the writer are logged and rethrown as
 * SerializerException. The method always returns null because its output goes only to the shared
 * writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BatteryConditioningStateTypeSerializer implements IModelSerializer
{
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    // The cast needs the caller to pass an ExiSerializationContext whose model is a
    // BatteryConditioningStateType, or a ClassCastException is thrown.
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    BatteryConditioningStateType model = (BatteryConditioningStateType)context.model;

    Writer writer = context.writer;

    String namespace = context.namespace;

    try
    {
      writer.writeStartElement(namespace, context.name);

      // A null model fails here with NullPointerException, which neither catch clause handles.
      if ( model.toString() == null ) {
        throw new SerializerException("Missing required element batteryConditioningStateType");
      }
      writer.write(model.toString());

      writer.writeEndElement();

    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      throw new SerializerException(e.getMessage(), e);
    }
    catch (EFXException e)
    {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }
}
