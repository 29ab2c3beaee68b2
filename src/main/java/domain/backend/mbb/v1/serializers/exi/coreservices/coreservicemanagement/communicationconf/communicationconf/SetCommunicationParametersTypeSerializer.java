/*
 * Writes the set-communication-parameters element. It opens a start tag under the name the caller
 * passes, adds an optional xsi:type attribute, then writes one required communicationParameters
 * child through CommunicationParametersTypeSerializer, and closes the tag.
 * MbbInternalSetCommunicationParametersSerializer calls it with its own element name passed
 * through unchanged. A new nested context carries the child's model and name. A
 * SerializerException from the child passes through unchanged, while writer and encoder errors are
 * logged and wrapped.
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

public class SetCommunicationParametersTypeSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType) context.model;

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

      // If context propagated -> write xsi:type
      if (context.xsiType != null) {
        // The xsi:type attribute goes in the XML Schema instance namespace and is written only
        // when the caller set context.xsiType.
        writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
        // The value is the type name qualified in braces. For example, an xsiType of Foo is
        // written as the communication-configuration namespace in braces followed by Foo.
        writer.write("{http://www.vw.com/mbb/communicationConf}" + context.xsiType);
      }

      // Interrogate required elements
      if (model.hasCommunicationParameters()) {
        IModelSerializer serializer = new CommunicationParametersTypeSerializer();
        nextContext.model = model.getCommunicationParameters();
        // The child opens its start tag with this name.
        nextContext.name = "communicationParameters";
        serializer.serialize(nextContext);
      } else {
        // Thrown after this element's start tag, and possibly xsi:type, are already written, so
        // the output is left without its end tag.
        throw new SerializerException("Missing required Element communicationParameters");
      }

      // Close callers element
      writer.writeEndElement();

      return null;
    }
    catch (SerializerException e) {
      // Passed through unchanged, so errors about missing elements from this level or the child
      // are not logged twice.
      throw e;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      // Writer I/O failures are logged with this class name, then wrapped in SerializerException.
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      // Encoder failures are logged and wrapped in the same way.
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
