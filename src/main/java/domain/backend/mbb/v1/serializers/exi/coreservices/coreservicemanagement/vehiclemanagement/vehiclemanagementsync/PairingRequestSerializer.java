/*
 * Serializes a PairingRequest by passing its pairing model to PairingTypeSerializer through a
 * context that reuses the caller's writer and element name but carries the vehicle management
 * namespace. Because no element of its own is written, the delegate's root element stands for this
 * request. The model is stored in a field so that getDataFormat can later derive the media type
 * from its schema name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeSerializer;

@SuppressWarnings("all")
public class PairingRequestSerializer implements IModelSerializer {
  /**
   * Holds the request from the last serialize call; getDataFormat depends on it.
   */
  private PairingRequest model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (PairingRequest) context.model;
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

    // A request without a pairing is rejected before anything is written.
    if (model.hasPairing()) {
      IModelSerializer serializer = new PairingTypeSerializer();
      // The delegate takes its model from the context, so it has to be set before the serialize
      // call.
      nextContext.model = model.getPairing();
      serializer.serialize(nextContext);
      return null;
    } else {
      throw new SerializerException("Missing required Element pairing");
    }

  }

  /**
   * Only valid once serialize has stored a model; the media type combines a fixed prefix, the
   * model's schema name and "+xml".
   */
  public String getDataFormat() {
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
