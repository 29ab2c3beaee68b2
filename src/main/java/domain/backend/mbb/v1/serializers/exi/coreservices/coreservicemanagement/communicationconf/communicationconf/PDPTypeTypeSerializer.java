/*
 * Writes a simple-valued element. It opens a start tag with the namespace and name the parent put
 * in the context, writes the model's toString text as the content, and closes the tag. It keeps no
 * field and builds no nested context, and it reports a missing value or a writer failure as
 * SerializerException.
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

public class PDPTypeTypeSerializer implements IModelSerializer {
  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType) context.model;

    // The element's namespace and name come from the caller's context, so the parent decides the
    // tag; MobileNetworkParametersTypeSerializer names it PDPType.
    Writer writer = null;
    // Set writer to outer context writer
    writer = context.writer;
    // Replicate outer namespace URIs
    String currentNamespace = context.namespace;

    try {

      // Write the element start tag in the current namespace
      writer.writeStartElement(currentNamespace, context.name);

      // Simpletype/value...
      if (model.toString() != null) {
        // toString is called once for the check and again for the write, so both calls must return
        // the same text.
        writer.write(model.toString());
      } else {
        // Reached only when toString returns null. A null model fails earlier, with a
        // NullPointerException on the check, which none of the catches here handle.
        throw new SerializerException("Missing required element PDPTypeType");
      }

      // Close callers element
      writer.writeEndElement();

      return null;
    }
    catch (SerializerException e) {
      throw e;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      // Writer I/O failures are logged, then wrapped in SerializerException.
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
