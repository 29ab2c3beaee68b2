/*
 * Serializes a vehicle health report request by handing its telemetric vehicle data to
 * TelemetricVehicleDataSerializer, with the same flow as the remote status request. serialize
 * stores the report, prepares a child context in the rvs namespace sharing the caller's writer and
 * element name, and throws when the data is absent. getDataFormat reads the stored report to form
 * the media type and so depends on serialize having run.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.VehicleHealthReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs.TelemetricVehicleDataSerializer;

/**
 * <b>VehicleHealthReportRequestSerializer</b>
 * BinaryXML Serializer for VehicleHealthReportRequest models.
 */
public class VehicleHealthReportRequestSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public VehicleHealthReportRequestSerializer() {
	}
	
	/**
	 * Holds the report from the latest serialize call for getDataFormat; it is null until then.
	 */
	private VehicleHealthReportRequest model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (VehicleHealthReportRequest) context.model;
			String currentNamespace = "http://www.vw.com/mbb/rvs";
			String currentNamespacePrefix = "rvs";
			// The child context keeps the caller's writer and element name, so the telemetric data
			// appears directly under the name the caller requested.
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "rvs", "http://www.vw.com/mbb/rvs", context.name);
		IModelSerializer telemetricVehicleDataSerializer;
		// A report without telemetric data is rejected with a SerializerException, and nothing
		// reaches the writer.
		if (model.hasTelemetricVehicleData()) {
		telemetricVehicleDataSerializer = (IModelSerializer) new TelemetricVehicleDataSerializer();
		// The child serializer receives the telemetric data object, not the report, so the report
		// contributes no wrapper element.
		nextContext.model = model.getTelemetricVehicleData();
		telemetricVehicleDataSerializer.serialize(nextContext);
		}
		else throw new SerializerException("Missing required Element telemetricVehicleData");
		// Always returns null; callers read the result from the writer instead.
		return null;
	}
	/**
	 * Uses the schema name of the stored report, which is only set once serialize has run.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
