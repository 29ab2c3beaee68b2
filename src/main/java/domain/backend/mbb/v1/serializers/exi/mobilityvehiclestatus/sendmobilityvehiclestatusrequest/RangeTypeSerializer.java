package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a range element with the required engineType child followed by the required numeric range
 * child.
 */
public class RangeTypeSerializer implements IModelSerializer {
  private RangeType model = null;

  // This method is responsible for serializing using the EXI based serializer
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    // The cast fails if the context is not an ExiSerializationContext.
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    this.model = (RangeType) context.model;
    final String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
    final String currentNamespacePrefix = "sendMobilityVehicleStatusRequest";

    // Context for the child elements

    final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", context.name); // Passing the namespace prefix and namespace

    // EXI error and exception handling
    try {
      final Writer writer = context.writer;
      final String namespace = context.namespace;
      final String nextNamespace = nextContext.namespace;

      // Starting the tag
      writer.writeStartElement(namespace, context.name);
      // No Group reference
      // Serializing available Elements
      if (!model.hasEngineType()) { // checking to see if engineType is available
        throw new SerializerException("Missing required Element engineType"); // Throwing a Serializer exception if required element is not found
      }
      // engineType is written first; a missing range is found only afterwards, so that failure
      // leaves partial output.
      final IModelSerializer serializer = new EngineTypeSerializer();
      nextContext.model = model.getEngineType();
      nextContext.name = "engineType"; // Setting element name
      serializer.serialize(nextContext); // calling serializer for element engineType

      // This check runs after engineType is written, so throwing here leaves both elements open.
      if (!model.hasRange()) { // checking to see if range is available
        throw new SerializerException("Missing required Element range"); // Throwing a Serializer exception if required element is not found
      }
      writer.writeStartElement(nextNamespace, "range");
      // The range is boxed to Long and written as decimal text, so a range of 250 is written as
      // "250".
      writer.write(String.valueOf(new Long(model.getRange())));
      writer.writeEndElement();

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
    // Output goes to the shared writer, so null is always returned.
    return null;
  }
}
