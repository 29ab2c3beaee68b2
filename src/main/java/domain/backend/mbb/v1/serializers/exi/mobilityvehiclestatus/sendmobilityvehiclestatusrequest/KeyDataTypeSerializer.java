package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.KeyDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a key data element with the required keyID text child followed by the required keyType
 * child.
 */
public class KeyDataTypeSerializer implements IModelSerializer {
  private KeyDataType model = null;

  // This method is responsible for serializing using the EXI based serializer
  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    // The cast fails if the context is not an ExiSerializationContext.
    final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    this.model = (KeyDataType) context.model;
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
      if (!model.hasKeyID()) { // checking to see if keyID is available
        // This aborts after the outer start tag is written, leaving it unclosed.
        throw new SerializerException("Missing required Element keyID"); // Throwing a Serializer exception if required element is not found
      }
      // keyID is written inline in the child namespace rather than through a separate serializer.
      writer.writeStartElement(nextNamespace, "keyID");
      writer.write(model.getKeyID());
      writer.writeEndElement();

      // keyID has already been written when this check runs, so a missing keyType leaves partial
      // output.
      if (!model.hasKeyType()) { // checking to see if keyType is available
        throw new SerializerException("Missing required Element keyType"); // Throwing a Serializer exception if required element is not found
      }
      // The child context takes its namespace from this request namespace, not from the parent's
      // context.
      final IModelSerializer serializer2 = new KeyTypeSerializer();
      nextContext.model = model.getKeyType();
      nextContext.name = "keyType"; // Setting element name
      serializer2.serialize(nextContext); // calling serializer for element keyType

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
