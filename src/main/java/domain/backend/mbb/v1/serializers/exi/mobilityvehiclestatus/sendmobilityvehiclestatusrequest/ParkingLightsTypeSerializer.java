package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.ParkingLightsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes parking lights state as a single text element from the model's string form.
 */
public class ParkingLightsTypeSerializer implements IModelSerializer {

  // This method is responsible for serializing object to EXI
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    final ParkingLightsType model = (ParkingLightsType) context.model;
    final Writer writer = context.writer;
    final String namespace = context.namespace;
    // Serialization code for primitive types
    // EXI error and exception handling
    try {
      // Writing the start element for the primitive type
      writer.writeStartElement(namespace, context.name);
      // Required Restriction check
      if (model.toString() == null) {
        // The start tag is already written when this is thrown, so the element stays open.
        throw new SerializerException("Missing required element parkingLightsType");
      }
      // Serializing to EXI
      writer.write(model.toString());
      // Closing the tag for the primitive type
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
    // Output goes to the writer, so null is always returned.
    return null;
  }
}
