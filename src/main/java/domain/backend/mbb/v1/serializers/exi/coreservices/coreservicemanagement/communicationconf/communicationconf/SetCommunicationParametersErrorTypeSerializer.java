/*
 * Writes an empty element for the error type: a start tag and an end tag in the caller's namespace
 * under the caller's name, with no attributes and no content. The context's model is never read,
 * so any model, or none, gives the same output. Writer and encoder failures are logged and wrapped
 * in SerializerException.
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

public class SetCommunicationParametersErrorTypeSerializer implements IModelSerializer {

  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    // Only the writer, namespace and name of the incoming context affect the output.
    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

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

      // Write an empty element
      writer.writeStartElement(currentNamespace2, context.name);

      // The end tag follows the start tag directly, so the element holds nothing.
      writer.writeEndElement();

      return null;
    }
    catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      // I/O failures from the writer are logged, then rethrown as SerializerException with the
      // original as the cause.
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      // Encoder failures are handled the same way as I/O failures.
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
