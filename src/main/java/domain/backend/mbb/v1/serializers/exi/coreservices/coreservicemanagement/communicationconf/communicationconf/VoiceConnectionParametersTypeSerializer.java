/*
 * Writes one voiceConnectionParameters element: a start tag named by the parent, a required
 * serviceId attribute, then zero or more voiceConnectionParameter children, and the end tag. Each
 * child is handled by VoiceConnectionParameterTypeSerializer.
 * VoiceConnectionParametersSetTypeSerializer calls it once per list entry. The nested context is
 * reused across children, with its model and name replaced on each pass, and its namespace
 * qualifies the serviceId attribute.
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

public class VoiceConnectionParametersTypeSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType) context.model;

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
      if (model.hasServiceId()) {
        // serviceId is written immediately after the start tag, ahead of any child element.
        writer.writeAttribute(nextNamespace, "serviceId");
        writer.write(model.getServiceId());
      } else {
        // A missing serviceId aborts right after the start tag, before any child is written.
        throw new SerializerException("Missing required Element serviceId");
      }

      // Interrogate optional elements
      if (model.hasVoiceConnectionParameter()) {
        List<domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType> elementList = model.getVoiceConnectionParameter();
        // The list is read with a raw Iterator, so each entry needs the cast below; an entry of
        // another type throws ClassCastException.
        Iterator itr = elementList.iterator();
        // For example, two entries give two voiceConnectionParameter siblings in list order. With
        // no entries, the element holds only its serviceId attribute.
        while (itr != null && itr.hasNext()) {
          nextContext.model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType) itr.next();
          // This name becomes each child's element name, because the child opens its start tag
          // with context.name.
          nextContext.name = "voiceConnectionParameter";
          IModelSerializer serializer = new VoiceConnectionParameterTypeSerializer();
          // A failing child stops the loop, with earlier siblings already written and this element
          // left open.
          serializer.serialize(nextContext);
        }
      }

      // Close callers element
      writer.writeEndElement();

      return null;
    }
    catch (SerializerException e) {
      // Passed through unchanged, so a missing serviceId or a child failure reaches the caller as
      // it was raised.
      throw e;
    } catch (IOException e) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", e);
      // Writer I/O failures are logged with this class name, then wrapped in SerializerException.
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e) {
      Log.e(this.getClass().getName(), "EXI encoder error", e);
      // Encoder failures are logged and wrapped in SerializerException too.
      throw new SerializerException(e.getMessage(), e);
    }
  }
}
