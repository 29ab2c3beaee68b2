/*
 * Writes a Registration model as one element to the EXI writer held by the context. The element
 * takes the caller's namespace and name, while its optional version attribute and its username and
 * challenge children use the vehicle management namespace. Username is required and challenge is
 * optional, and they are written in that fixed order. I/O and encoder failures are logged and
 * rethrown as SerializerException, and the method returns null because all output goes to the
 * shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.registration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

@SuppressWarnings("all")
public class RegistrationSerializer implements IModelSerializer {
  /**
   * Holds the model of the most recent serialize call; each call overwrites it.
   */
  private Registration model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    // The cast assumes an EXI context, so any other SerializationContext subclass fails here with
    // ClassCastException.
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (Registration) context.model;
    final String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
    final String currentNamespacePrefix = "vhe";
    // This context only carries the schema namespace for the children; its model stays null
    // because this serializer writes the leaf values itself.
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
      // The outer element is qualified with the caller's namespace rather than the schema one, so
      // the parent decides how this element is named.
      writer.writeStartElement(namespace, context.name);

      // version - attribute
      if (model.hasVersion()) {
          // The attribute comes right after the start element and before any child; writeAttribute
          // names it and the following write supplies its value.
          writer.writeAttribute(nextNamespace, "version");
          writer.write(String.valueOf(model.getVersion()));
      }

      // username [1] - element
      if (! model.hasUsername()) {
          // A model with no username stops the whole serialization with this exception.
          throw new SerializerException("Missing required Element username");
      } else {
          writer.writeStartElement(nextNamespace, "username");
          writer.write(model.getUsername());
          writer.writeEndElement();
      }

      // challenge - element
      if (model.hasChallenge()) {
          writer.writeStartElement(nextNamespace, "challenge");
          writer.write(model.getChallenge());
          writer.writeEndElement();
      }
            
      writer.writeEndElement();

      return null;
    } catch (IOException e) {
        // Both kinds of encoder failure are logged and wrapped with their original message and
        // cause, so callers only need to handle SerializerException.
        Log.e(this.getClass().getName(), "I/O error while writting an element", e);
        throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
        Log.e(this.getClass().getName(), "EXI encoder error", e);
        throw new SerializerException(e.getMessage(), e);
    }

  }

}
