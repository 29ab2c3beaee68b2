/*
 * Writes a charge target time as one EXI element with six required children: day, hour, minute,
 * month, offset and year. Each child is written as a decimal text element in the child context's
 * namespace. Every field is checked just before its element is written, and a missing field stops
 * serialization with SerializerException naming that field. I/O and encoder failures are logged
 * and rethrown as SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargeTargetTimeTypeSerializer implements IModelSerializer
{
  /**
   * Reassigned from the context's model on every serialize call.
   */
  private ChargeTargetTimeType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (ChargeTargetTimeType)context.model;

    String currentNamespace = "http://www.vw.com/mbb/remoteBattery";
    String currentNamespacePrefix = "remoteBattery";
    // Only this context's namespace is used. The child elements are written directly rather than
    // through nested serializers.
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
        null, "remoteBattery", "http://www.vw.com/mbb/remoteBattery", context.name );
    Writer writer = context.writer;

    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;

    try
    {
      writer.writeStartElement(namespace, context.name);

      // Each field follows the same steps: check presence, open the element, write the value,
      // close it. The order is fixed, with day first and year last.
      if ( !model.hasDay() ) {
        throw new SerializerException("Missing required Element day");
      }
      writer.writeStartElement(nextNamespace, "day");
      // The value is boxed to Long and printed in decimal, so a day of 9 is written as "9".
      writer.write(String.valueOf(new Long(model.getDay())));

      writer.writeEndElement();

      if ( !model.hasHour() ) {
        throw new SerializerException("Missing required Element hour");
      }
      writer.writeStartElement(nextNamespace, "hour");
      writer.write(String.valueOf(new Long(model.getHour())));

      writer.writeEndElement();

      if ( !model.hasMinute() ) {
        throw new SerializerException("Missing required Element minute");
      }
      writer.writeStartElement(nextNamespace, "minute");
      writer.write(String.valueOf(new Long(model.getMinute())));

      writer.writeEndElement();

      if ( !model.hasMonth() ) {
        throw new SerializerException("Missing required Element month");
      }
      writer.writeStartElement(nextNamespace, "month");
      writer.write(String.valueOf(new Long(model.getMonth())));

      writer.writeEndElement();

      // offset is checked only after day, hour, minute and month have been written, so a missing
      // offset fails partway through the output.
      if ( !model.hasOffset() ) {
        throw new SerializerException("Missing required Element offset");
      }
      writer.writeStartElement(nextNamespace, "offset");
      writer.write(String.valueOf(new Long(model.getOffset())));

      writer.writeEndElement();

      if ( !model.hasYear() ) {
        throw new SerializerException("Missing required Element year");
      }
      writer.writeStartElement(nextNamespace, "year");
      writer.write(String.valueOf(new Long(model.getYear())));

      writer.writeEndElement();

      // Closes the outer element named by context.name, after year's own end element.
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
