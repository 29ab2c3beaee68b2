/*
 * Serializes a RegistrationRequest by passing its vehicle to VehicleTypeSerializer, which writes
 * the vin, bg and snr elements. The nested context reuses the caller's writer and element name but
 * switches to the vehicle management namespace, so the vehicle element takes this request's name
 * in that namespace. getDataFormat builds the media type from the model that serialize stored.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.RegistrationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleTypeSerializer;

@SuppressWarnings("all")
public class RegistrationRequestSerializer implements IModelSerializer {
  /**
   * Set by serialize so that getDataFormat can later ask it for its schema name.
   */
  private RegistrationRequest model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;

    model = (RegistrationRequest) context.model;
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

    // The vehicle is required; without it the request fails before any output is written.
    if (model.hasVehicle()) {
      IModelSerializer serializer = new VehicleTypeSerializer();
      // VehicleTypeSerializer reads its model from the context, so it is assigned here.
      nextContext.model = model.getVehicle();
      // Missing vin, bg or snr inside the vehicle surfaces here as the delegate's
      // SerializerException.
      serializer.serialize(nextContext);
      return null;
    } else {
      throw new SerializerException("Missing required Element vehicle");
    }

  }

  /**
   * Meaningful only after serialize, because it reads the stored model; for example, a schema name
   * S produces the fixed prefix followed by S and then "+xml".
   */
  public String getDataFormat() {
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
  }

}
