/*
 * Serializes a vehicle-disabling status request by delegating to VehicleDisablingStatusSerializer.
 * serialize stores the request, builds a child context in the vehicleDisabling namespace that
 * shares the caller's writer and element name, and hands the request's status object to that
 * serializer. The request adds no element of its own, so the output is the status element alone.
 * getDataFormat derives the media type from the model kept by the last serialize call, so it must
 * follow serialize.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusSerializer;

/**
 * <b>VehicleDisablingStatusRequestSerializer</b>
 * BinaryXML Serializer for VehicleDisablingStatusRequest models.
 */
public class VehicleDisablingStatusRequestSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public VehicleDisablingStatusRequestSerializer() {
	}
	
	/**
	 * Shared state between serialize and getDataFormat; it stays null until serialize has run.
	 */
	private VehicleDisablingStatusRequest model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (VehicleDisablingStatusRequest) context.model;
			String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
			String currentNamespacePrefix = "vehicleDisabling";
			// The child context keeps context.name, so the status is written under the element
			// name the caller chose rather than a fixed one.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", context.name);
		IModelSerializer vehicleDisablingStatusSerializer;
		// The status is required: if it is absent, a SerializerException is thrown and nothing is
		// delegated or written.
		if (model.hasVehicleDisablingStatus()) {
		vehicleDisablingStatusSerializer = (IModelSerializer) new VehicleDisablingStatusSerializer();
		// The child context carries the status object itself, not the enclosing request.
		nextContext.model = model.getVehicleDisablingStatus();
		vehicleDisablingStatusSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element vehicleDisablingStatus");
		// The result is always null; the output goes only to the writer shared through the
		// context.
		return null;
	}
	/**
	 * Depends on the model stored by serialize; calling it first fails with a NullPointerException
	 * because the field is still null.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
