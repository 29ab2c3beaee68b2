/*
 * Writes one voice-connection-parameter element: a start tag named by the caller, a required type
 * attribute, then two required text children, checksum and value, and the end tag. The children
 * are written directly on the writer rather than through child serializers. The nested context is
 * used only for its namespace, which qualifies the attribute and both children. A missing part
 * aborts with SerializerException at that point, and whatever was written before it stays on the
 * writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VoiceConnectionParameterTypeSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType) context.model;

    String currentNamespace = "http://www.vw.com/mbb/communicationConf";
    String currentNamespacePrefix = "communicationConf";
    // Prepare context for nested elements...
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);

    Writer writer = null;
    // Set writer to outer context writer
    writer = context.writer;
    // Replicate outer namespace URIs
    String currentNamespace2 = context.namespace;
    String nextNamespace = nextContext.namespace;

    try {

      // Write the element start tag in the current namespace
      writer.writeStartElement(currentNamespace2, context.name);

      // Interrogate attributes
      // If model held non-null required fieldAttributeType -> process
      if (model.hasType()) {
        // The attribute is written straight after the start tag, before any child, as the event
        // stream requires.
        writer.writeAttribute(nextNamespace, "type");
        writer.write(model.getType());
      } else {
        // A missing type aborts after the start tag but before either child is written.
        throw new SerializerException("Missing required Element type");
      }

      // Interrogate required elements
      if (model.hasChecksum()) {
        // Start tag, text and end tag are written as a matched trio. If a call were dropped, the
        // outer writeEndElement would close the wrong element.
        writer.writeStartElement(nextNamespace, "checksum");
        writer.write(model.getChecksum());
        writer.writeEndElement();
      } else {
        // checksum is checked first, so a model that lacks both children reports checksum.
        throw new SerializerException("Missing required Element checksum");
      }

      // value is always written after checksum.
      if (model.hasValue()) {
        writer.writeStartElement(nextNamespace, "value");
        writer.write(model.getValue());
        writer.writeEndElement();
      } else {
        throw new SerializerException("Missing required Element value");
      }

      // Close callers element
      writer.writeEndElement();

      return null;
    }
    catch (SerializerException e) {
      // Passed through unchanged, so errors about missing parts reach the caller unwrapped and
      // unlogged.
      throw e;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      // Writer I/O failures are logged, then wrapped in SerializerException with the cause kept.
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      // Encoder failures are logged and wrapped the same way.
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
