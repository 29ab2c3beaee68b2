/*
 * Serializes a vehicle configuration request by passing its single required configuration child to
 * VehicleConfigurationTypeSerializer on the caller's writer. The child context takes the writer,
 * the configuration namespace and prefix, and the caller's element name unchanged. An absent child
 * ends the call with SerializerException, and getDataFormat reads the model that serialize stores,
 * so the two must run in that order.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.vehicleconfiguration.VehicleConfigurationTypeSerializer;

public class VehicleConfigurationRequestSerializer implements IModelSerializer {
	/**
	 * Assigned in serialize; it stays null on a fresh instance, where getDataFormat would throw
	 * NullPointerException.
	 */
	private VehicleConfigurationRequest model = null;

	public VehicleConfigurationRequestSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (VehicleConfigurationRequest) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/vehicleConfiguration";
		String namespacePrefix = "vehicleConfiguration";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		IModelSerializer serializer = null;
		// Element name = vehicleConfiguration of type VehicleConfigurationType
		// Serialize required element
		if (model.hasVehicleConfiguration()) {
			// The configuration reaches the child serializer only through nextContext.model, and
			// any SerializerException from it passes through to the caller.
			serializer = new VehicleConfigurationTypeSerializer();
			nextContext.model = model.getVehicleConfiguration();
			serializer.serialize(nextContext);
		} else {
			// Thrown before this class writes anything, so a request lacking its configuration
			// yields no output here.
			throw new SerializerException("Missing required Element vehicleConfiguration");
		}
		return null;
	}

	public String getDataFormat() {
		// Media type from the stored model's schema name; a schema name abc gives a string ending
		// in ".abc+xml".
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
