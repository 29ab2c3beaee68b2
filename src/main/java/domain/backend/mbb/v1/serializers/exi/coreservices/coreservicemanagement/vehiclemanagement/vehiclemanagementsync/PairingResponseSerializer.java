/*
 * Serializes a PairingResponse by delegating its registration to RegistrationSerializer, which
 * writes the username, challenge and version content. The nested context keeps the caller's writer
 * and element name but carries the vehicle management namespace, so the registration element
 * appears under this response's name in that namespace. getDataFormat uses the model stored during
 * serialize to form the response's media type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.registration.RegistrationSerializer;

@SuppressWarnings("all")
public class PairingResponseSerializer implements IModelSerializer {
  /**
   * Written by serialize and read later by getDataFormat.
   */
  private PairingResponse model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (PairingResponse) context.model;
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

    // The registration is mandatory; if it is absent the method throws without writing anything.
    if (model.hasRegistration()) {
      IModelSerializer serializer = new RegistrationSerializer();
      // Handed over through the context because RegistrationSerializer reads its model from
      // context.model.
      nextContext.model = model.getRegistration();
      // Any SerializerException from the delegate, such as a missing username, propagates
      // unchanged to the caller.
      serializer.serialize(nextContext);
      return null;
    } else {
      throw new SerializerException("Missing required Element registration");
    }

  }

  /**
   * Requires a previous serialize call to have set the model; the media type is the fixed prefix,
   * the schema name and "+xml".
   */
  public String getDataFormat() {
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
