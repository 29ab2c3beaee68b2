/*
 * Writes a battery state report as one EXI element under the name and namespace from the caller's
 * context. The optional remaining charging time and SOC are written as attributes, and an optional
 * combined cruising range as a text child. The range and remaining-time-to-target children are
 * then handed to other serializers. One child context on the same writer is reused for each of
 * those calls, with its model and name overwritten first. I/O and encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BatteryStateReportSerializer implements IModelSerializer
{
  /**
   * This field is reassigned at the start of every serialize call, so calls made on the same
   * instance share it.
   */
  private BatteryStateReport model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (BatteryStateReport)context.model;

    String currentNamespace = "http://www.vw.com/mbb/remoteBattery";
    String currentNamespacePrefix = "remoteBattery";
    // Child context on the same writer. Every attribute and nested element below uses its
    // namespace, not the caller's namespace.
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
        null, "remoteBattery", "http://www.vw.com/mbb/remoteBattery", context.name );
    Writer writer = context.writer;

    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;

    try
    {
      writer.writeStartElement(namespace, context.name);

      if ( model.hasRemainingChargingTime() ) {
        // The attribute is named first, and its value follows in the next write call. Attributes
        // are written straight after the start element, before any child element.
        writer.writeAttribute(
          nextNamespace, "remainingChargingTime");
        writer.write(String.valueOf(model.getRemainingChargingTime()));
      }
      if ( model.hasSOC() ) {
        writer.writeAttribute(
          nextNamespace, "SOC");
        writer.write(String.valueOf(model.getSOC()));
      }
      if ( model.hasCruisingRangeCombined() ) {
        writer.writeStartElement(nextNamespace, "cruisingRangeCombined");
        // The value is boxed to Long and written as decimal text, so 250 becomes "250".
        writer.write(String.valueOf(new Long(model.getCruisingRangeCombined())));

        writer.writeEndElement();
      }

      // cruisingRangeFirst is required. Without it, serialization stops with SerializerException.
      if ( !model.hasCruisingRangeFirst() ) {
        throw new SerializerException("Missing required Element cruisingRangeFirst");
      }
      IModelSerializer serializer = new RangeTypeSerializer();
      // The model and name are overwritten on the shared child context before each delegated call.
      nextContext.model = model.getCruisingRangeFirst();
      nextContext.name = "cruisingRangeFirst";
      serializer.serialize(nextContext);

      if ( model.hasCruisingRangeSecond() ) {
        IModelSerializer serializer1 = new RangeTypeSerializer();
        nextContext.model = model.getCruisingRangeSecond();
        nextContext.name = "cruisingRangeSecond";
        serializer1.serialize(nextContext);
      }

      // This check runs after the range children have already been written, so a missing
      // target-SOC time fails partway through the output.
      if ( !model.hasRemainingChargingTimeTargetSOC() ) {
        throw new SerializerException("Missing required Element remainingChargingTimeTargetSOC");
      }
      IModelSerializer serializer2 = new RemainingChargingTimeTargetSOCSerializer();
      nextContext.model = model.getRemainingChargingTimeTargetSOC();
      nextContext.name = "remainingChargingTimeTargetSOC";
      serializer2.serialize(nextContext);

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
