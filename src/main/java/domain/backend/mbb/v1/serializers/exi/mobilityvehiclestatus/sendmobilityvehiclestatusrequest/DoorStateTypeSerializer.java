package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a door state element: the optional locked, open and safe attributes first, then the
 * required doorId and doorStateUnavailableEnum children in that order.
 */
public class DoorStateTypeSerializer implements IModelSerializer {
  private DoorStateType model = null;

  // This method is responsible for serializing using the EXI based serializer
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    // The cast fails if the context is not an ExiSerializationContext.
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    this.model = (DoorStateType) context.model;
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
      // Writing available attributes
      if (model.hasLocked()) {
        // Attributes go in the child namespace, and only while the start tag is still open, so
        // they must come before any child element.
        writer.writeAttribute(nextNamespace, "locked");
        writer.write(String.valueOf(model.getLocked()));
      }
      if (model.hasOpen()) {
        writer.writeAttribute(nextNamespace, "open");
        writer.write(String.valueOf(model.getOpen()));
      }
      if (model.hasSafe()) {
        writer.writeAttribute(nextNamespace, "safe");
        writer.write(String.valueOf(model.getSafe()));
      }

      // No Group reference
      // Serializing available Elements
      if (!model.hasDoorId()) { // checking to see if doorId is available
        // A missing required child aborts serialization after the start tag and attributes are
        // already written.
        throw new SerializerException("Missing required Element doorId"); // Throwing a Serializer exception if required element is not found
      }
      // doorId must be written before doorStateUnavailableEnum; that order is what this element
      // produces.
      final IModelSerializer serializer = new DoorIdTypeSerializer();
      nextContext.model = model.getDoorId();
      nextContext.name = "doorId"; // Setting element name
      serializer.serialize(nextContext); // calling serializer for element doorId

      // This check runs only after doorId has been written, so failing here leaves partial output
      // in the writer.
      if (!model.hasDoorStateUnavailableEnum()) { // checking to see if doorStateUnavailableEnum is available
        throw new SerializerException("Missing required Element doorStateUnavailableEnum"); // Throwing a Serializer exception if required element is not found
      }
      final IModelSerializer serializer1 = new DoorStateUnavailableEnumTypeSerializer();
      nextContext.model = model.getDoorStateUnavailableEnum();
      nextContext.name = "doorStateUnavailableEnum"; // Setting element name
      serializer1.serialize(nextContext); // calling serializer for element doorStateUnavailableEnum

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
