/*
 * Writes a VehicleType model as one element to the EXI writer in the context: the element takes
 * the caller's namespace and name, and carries an optional version attribute and three required
 * text children in the vehicle management namespace. The children vin, bg and snr are checked and
 * written one after another in that order. Writer errors are logged and rethrown as
 * SerializerException, and the return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

@SuppressWarnings("all")
public class VehicleTypeSerializer implements IModelSerializer {
  /**
   * Set anew by each serialize call and read only within that call.
   */
  private VehicleType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (VehicleType) context.model;
    final String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
    final String currentNamespacePrefix = "vhe";
    // This context exists to supply nextContext.namespace for the attribute and children; the
    // model stays null because no further serializer is called.
    ExiSerializationContext nextContext = new ExiSerializationContext(
         // Pass the same writer
        context.writer,
        // No model since it is passed later
        null,
        // Namespace prefix and URI of this schema
        currentNamespacePrefix,
        currentNamespace,
        // In this case we need to keep current context name
        context.name
    );

    Writer writer = context.writer;
    final String namespace = context.namespace;
    final String nextNamespace = nextContext.namespace;

    try {            
      // The outer element uses context.namespace, so the same vehicle element can appear under
      // whatever namespace its parent passes.
      writer.writeStartElement(namespace, context.name);

      // version - attribute
      if (model.hasVersion()) {
          // Written before any child element, as an attribute must be. String.valueOf turns the
          // version into its text form, so a version of 3 is written as "3".
          writer.writeAttribute(nextNamespace, "version");
          writer.write(String.valueOf(model.getVersion()));
      }

      // vin [1] - element
      if (! model.hasVin()) {
          // The required fields are checked in order vin, bg, snr, so the first missing one names
          // the exception: a model lacking both bg and snr reports "Missing required Element bg".
          throw new SerializerException("Missing required Element vin");
      } else {
          writer.writeStartElement(nextNamespace, "vin");
          writer.write(model.getVin());
          writer.writeEndElement();
      }

      // bg [1] - element
      if (! model.hasBg()) {
          throw new SerializerException("Missing required Element bg");
      } else {
          writer.writeStartElement(nextNamespace, "bg");
          // The bg value is written as the text content of its own element, like vin before it.
          writer.write(model.getBg());
          writer.writeEndElement();
      }

      // snr [1] - element
      if (! model.hasSnr()) {
          throw new SerializerException("Missing required Element snr");
      } else {
          writer.writeStartElement(nextNamespace, "snr");
          // snr is the last child, so the element's content always ends with it.
          writer.write(model.getSnr());
          writer.writeEndElement();
      }
            
      // Closes the vehicle element once all three children have been written.
      writer.writeEndElement();

      return null;
    } catch (IOException e) {
        // I/O and encoder errors are logged under this class name, then wrapped so that the cause
        // is kept.
        Log.e(this.getClass().getName(), "I/O error while writting an element", e);
        throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
        Log.e(this.getClass().getName(), "EXI encoder error", e);
        throw new SerializerException(e.getMessage(), e);
    }

  }

}
