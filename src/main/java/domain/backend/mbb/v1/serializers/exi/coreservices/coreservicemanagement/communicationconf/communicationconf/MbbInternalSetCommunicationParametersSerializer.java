/*
 * Serializes the top-level set-communication-parameters request without writing an element of its
 * own: it hands its one required child to SetCommunicationParametersTypeSerializer. The nested
 * context shares the caller's writer and keeps the caller's element name, so the child opens its
 * start tag under that name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetCommunicationParametersSerializer implements IModelSerializer {

  /**
   * The model object from which the data is retrieved for serialization.
   */
  @SuppressWarnings("unused")
  private domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters model = null;

  @Override
  public Object serialize(SerializationContext serializationContext)
    throws SerializerException {

    ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
    // Migrate model...
    model = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalSetCommunicationParameters) context.model;

    String currentNamespace = "http://www.vw.com/mbb/communicationConf";
    String currentNamespacePrefix = "communicationConf";
    // Prepare context for nested elements...
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);

      // Interrogate required elements
      if (model.hasSetCommunicationParameters()) {
        IModelSerializer serializer = new SetCommunicationParametersTypeSerializer();
        // The child serializer reads its model from the context, so the model must be set before
        // serialize is called.
        nextContext.model = model.getSetCommunicationParameters();
        serializer.serialize(nextContext);
      } else {
        // A missing child aborts before anything is written, because this level emits no start tag
        // of its own.
        throw new SerializerException("Missing required Element setCommunicationParameters");
      }

      // Returns null because all output goes to the shared writer.
      return null;
  }
}
