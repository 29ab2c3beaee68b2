/*
 * Writes a charging settings report as one EXI element named by the caller's context. It holds an
 * optional maximum charge current attribute and an optional wireless charging system state child.
 * Both optional parts are written only when the model reports them present. An empty report yields
 * just the start and end element. The nested state is passed to its own serializer through a child
 * context on the same writer. I/O and encoder errors are logged and rethrown as
 * SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargingSettingsReportSerializer implements IModelSerializer
{
  /**
   * Reassigned from the context at the start of every call.
   */
  private ChargingSettingsReport model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (ChargingSettingsReport)context.model;
    String currentNamespace = "http://www.vw.com/mbb/remoteBattery";
    String currentNamespacePrefix = "remoteBattery";
    // Child context sharing the writer. Its namespace is used for the attribute and the nested
    // element, not the caller's namespace.
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
        null, "remoteBattery", "http://www.vw.com/mbb/remoteBattery", context.name );
    Writer writer = context.writer;

    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;

    try
    {
      writer.writeStartElement(namespace, context.name);

      if ( model.hasChargeMaxCurrent() ) {
        // The attribute name is written first and its value in the following write call. The
        // attribute must come before the nested element below, while the start element is still
        // open for attributes.
        writer.writeAttribute(
          nextNamespace, "chargeMaxCurrent");
        writer.write(String.valueOf(model.getChargeMaxCurrent()));
      }

      if ( model.hasWirelessChargingSystemState() ) {
        IModelSerializer serializer = new WirelessChargingSystemStateTypeSerializer();
        // The model and name are set on the child context before the nested serializer runs.
        nextContext.model = model.getWirelessChargingSystemState();
        nextContext.name = "wirelessChargingSystemState";
        serializer.serialize(nextContext);
      }

      // Closes the report element after the optional attribute and child.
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
