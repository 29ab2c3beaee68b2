/*
 * Serializes an OwnerVerificationRequest by handing its pairing to PairingTypeSerializer, without
 * writing an element of its own. The nested context keeps the caller's element name but switches
 * to the vehicle management namespace, so the delegate writes the root under this request's name
 * in that namespace. getDataFormat builds a media type from the stored model, so it can be used
 * only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeSerializer;

@SuppressWarnings("all")
public class OwnerVerificationRequestSerializer implements IModelSerializer {
  /**
   * Kept after serialize returns so that getDataFormat can read the schema name from it.
   */
  private OwnerVerificationRequest model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (OwnerVerificationRequest) context.model;
    final String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
    final String currentNamespacePrefix = "vhe";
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

    // The pairing is required: without it nothing is written and the call fails.
    if (model.hasPairing()) {
      IModelSerializer serializer = new PairingTypeSerializer();
      // The model is assigned after construction because the delegate reads it from context.model.
      nextContext.model = model.getPairing();
      serializer.serialize(nextContext);
      return null;
    } else {
      throw new SerializerException("Missing required Element pairing");
    }

  }

  /**
   * The result is the fixed vendor prefix, the model's schema name and the "+xml" suffix; the
   * model field is null until serialize has run.
   */
  public String getDataFormat() {
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
