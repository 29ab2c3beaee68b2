/*
 * Serializes an internal send-vehicle-status wrapper by delegating its SendVehicleStatus content
 * to SendVehicleStatusSerializer. serialize keeps the wrapper in a field and builds a child
 * context in the rvs namespace with the caller's writer and element name. The wrapper writes no
 * element of its own, so the output is whatever the delegate produces.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * <b>MbbInternalSendVehicleStatusSerializer</b>
 * BinaryXML Serializer for MbbInternalSendVehicleStatus models.
 */
public class MbbInternalSendVehicleStatusSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public MbbInternalSendVehicleStatusSerializer() {
	}
	
	/**
	 * Holds the wrapper passed in the latest serialize call; no other method reads it.
	 */
	private MbbInternalSendVehicleStatus model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalSendVehicleStatus) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// The caller's element name passes through unchanged, so the delegate writes its
			// element under that name.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
		IModelSerializer sendVehicleStatusSerializer;
		// The SendVehicleStatus content is required; if it is absent, a SerializerException is
		// thrown and nothing is written.
		if (model.hasSendVehicleStatus()) {
		sendVehicleStatusSerializer = (IModelSerializer) new SendVehicleStatusSerializer();
		// The delegate receives the inner SendVehicleStatus, not the wrapper.
		nextContext.model = model.getSendVehicleStatus();
		sendVehicleStatusSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element sendVehicleStatus");
		// Returns null; any output exists only in the shared writer.
		return null;
	}
}
