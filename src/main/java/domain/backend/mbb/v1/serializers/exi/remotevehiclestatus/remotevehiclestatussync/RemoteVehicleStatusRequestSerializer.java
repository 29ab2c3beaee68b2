/*
 * Serializes a remote vehicle status request by forwarding its telemetric vehicle data to
 * TelemetricVehicleDataSerializer. serialize keeps the request in a field, opens a child context
 * in the rvs namespace that reuses the caller's writer and element name, and fails when the data
 * is missing. getDataFormat later reads that stored request to build the media type, so the two
 * calls must happen in that order.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.TelemetricVehicleDataSerializer;

/**
 * <b>RemoteVehicleStatusRequestSerializer</b>
 * BinaryXML Serializer for RemoteVehicleStatusRequest models.
 */
public class RemoteVehicleStatusRequestSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public RemoteVehicleStatusRequestSerializer() {
	}
	
	/**
	 * Set on every serialize call and read by getDataFormat; null before the first serialization.
	 */
	private RemoteVehicleStatusRequest model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RemoteVehicleStatusRequest) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// The new context shares the caller's writer, so whatever the child writes lands in
			// the same output stream, under the caller's element name.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
		IModelSerializer telemetricVehicleDataSerializer;
		// Telemetric data is mandatory; without it a SerializerException is raised before anything
		// is written.
		if (model.hasTelemetricVehicleData()) {
		telemetricVehicleDataSerializer = (IModelSerializer) new TelemetricVehicleDataSerializer();
		// Only the telemetric data object is passed down; the request wrapper itself produces no
		// element.
		nextContext.model = model.getTelemetricVehicleData();
		telemetricVehicleDataSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element telemetricVehicleData");
		// Returns null in every case; serialized output exists only in the writer.
		return null;
	}
	/**
	 * Builds the media type from the schema name of the last serialized request; calling it before
	 * serialize fails because the model is still null.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
