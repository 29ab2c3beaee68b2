package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a sendMobilityVehicleStatusJob element that carries no child elements, only an optional
 * xsi:type attribute.
 */
public class SendMobilityVehicleStatusJobTypeSerializer implements IModelSerializer {
  private SendMobilityVehicleStatusJobType model = null;

  // This method is responsible for serializing using the EXI based serializer
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    // The cast fails with ClassCastException if the caller passes a context that is not an
    // ExiSerializationContext.
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    this.model = (SendMobilityVehicleStatusJobType) context.model;
    final String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
    final String currentNamespacePrefix = "sendMobilityVehicleStatusJob";

    // Context for the child elements

    final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusJob", "http://www.vw.com/mbb/sendMobilityVehicleStatusJob", context.name); // Passing the namespace prefix and namespace

    // EXI error and exception handling
    try {
      final Writer writer = context.writer;
      final String namespace = context.namespace;
      final String nextNamespace = nextContext.namespace;

      // Starting the tag
      writer.writeStartElement(namespace, context.name);
      // Writing the xsi:type attribute if one is set
      if (context.xsiType != null) {
        // The attribute must be written after writeStartElement and before any content, or the
        // writer has no open start tag to attach it to.
        writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
        writer.write("{http://www.vw.com/mbb/sendMobilityVehicleStatusJob}" + context.xsiType);
      }

      // Ending the tag
      writer.writeEndElement();

    }
    catch (IOException e) {
      Log.e(getClass().getName(), "I/O error while writting an element", e);
      throw (new SerializerException(e.getMessage(), e));
    }
    catch (EFXException e) {
      Log.e(getClass().getName(), "EXI encoder error", e);
      // Throwing a Serializer exception to its caller
      throw (new SerializerException(e.getMessage(), e));
    }
    // The output goes to the shared writer, so callers get nothing back.
    return null;
  }
}
