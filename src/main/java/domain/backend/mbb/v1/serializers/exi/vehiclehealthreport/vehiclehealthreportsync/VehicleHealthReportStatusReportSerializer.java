/*
 * Serializes the top-level health-report status document by handing its single required child to
 * the status type serializer, and names that document's media type. serialize writes nothing
 * itself. The child context carries the caller's writer and element name in the report schema's
 * namespace, so the root element comes from the nested serializer. getDataFormat reads the model
 * field that serialize sets, so it is called after serialize; before that the field is null.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreportsync;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync.VehicleHealthReportStatusReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class VehicleHealthReportStatusReportSerializer implements IModelSerializer {

private VehicleHealthReportStatusReport model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		ExiSerializationContext exiContext = (ExiSerializationContext) context;
		model = (VehicleHealthReportStatusReport) exiContext.model;
		
		final String _SELFNAMESPACE = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		final String _SELFNAMESPACE_PREFIX = "service_VehicleHealthReport_MIB";
		
		String writeNamespace = _SELFNAMESPACE_PREFIX;
		String namespaceURI = _SELFNAMESPACE;
		// The child keeps the caller's element name, so the nested type serializer opens the root
		// element under that name.
		ExiSerializationContext childContext = new ExiSerializationContext(exiContext.writer, null, _SELFNAMESPACE_PREFIX, _SELFNAMESPACE, exiContext.name);
		

		
		if (model.hasVehicleHealthReportStatusReportType())
		{
			IModelSerializer _serializer = new domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportTypeSerializer();

					childContext.model = model.getVehicleHealthReportStatusReportType();

				_serializer.serialize(childContext);
				}
		else
			{
			// A missing child fails before anything has been written to the writer.
			throw new SerializerException(
				"Missing required Element vehicleHealthReportStatusReportType");
			}
			
			
		return null;
	}

	public String getDataFormat()
	{
		// Joins a fixed media-type prefix, the model's XSD schema name and "+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
