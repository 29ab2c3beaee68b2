/*
 * Writes a charge rate unit as a single EXI text element. The element takes its name and namespace
 * from the caller's context, and the model's toString() value is its content. Writer I/O and
 * encoder errors are logged and wrapped in SerializerException. The return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargeRateUnitTypeSerializer implements IModelSerializer
{
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    // The caller must supply an ExiSerializationContext whose model is a ChargeRateUnitType, or
    // the cast throws.
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    ChargeRateUnitType model = (ChargeRateUnitType)context.model;

    Writer writer = context.writer;

    String namespace = context.namespace;

    try
    {
      writer.writeStartElement(namespace, context.name);

      // If the model is null, this call throws NullPointerException instead of the
      // SerializerException below.
      if ( model.toString() == null ) {
        throw new SerializerException("Missing required element chargeRateUnitType");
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
