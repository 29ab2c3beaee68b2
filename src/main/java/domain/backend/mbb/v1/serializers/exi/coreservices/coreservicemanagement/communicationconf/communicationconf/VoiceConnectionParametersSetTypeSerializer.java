/*
 * Writes a container element named by the caller. For each list entry, in list order, it adds one
 * voiceConnectionParameters child through VoiceConnectionParametersTypeSerializer. The children
 * are optional: when the model reports none, or the list is empty, the output is an empty element.
 * One nested context is reused across iterations, with its model and name overwritten on each
 * pass.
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
import java.util.Iterator;
import java.util.List;

public class VoiceConnectionParametersSetTypeSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType) context.model;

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

      // Interrogate optional elements
      if (model.hasVoiceConnectionParameters()) {
        List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType> elementList = model.getVoiceConnectionParameters();
        // The list is walked with a raw Iterator, so each entry is cast back to the model type; an
        // entry of another type would throw ClassCastException.
        Iterator itr = elementList.iterator();
        // For example, three entries give three voiceConnectionParameters siblings inside this
        // element, and an empty list gives none.
        while (itr != null && itr.hasNext()) {
          nextContext.model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType) itr.next();
          // Every entry gets the same name, so all the siblings share one element name.
          nextContext.name = "voiceConnectionParameters";
          // A new serializer for each entry means no model state carries over from one entry to
          // the next.
          IModelSerializer serializer = new VoiceConnectionParametersTypeSerializer();
          // A SerializerException from any entry stops the loop. The earlier siblings stay written
          // and this element is left without its end tag.
          serializer.serialize(nextContext);
        }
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
      // Encoder failures are logged and wrapped the same way.
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
