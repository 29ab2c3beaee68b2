package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportsync;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestTypeSerializer;

/**
 * Writes a DriverEfficiencyReportRequest by handing its single required child to
 * DriverEfficiencyReportRequestTypeSerializer; this class writes no tags of its own.
 */
public class DriverEfficiencyReportRequestSerializer implements IModelSerializer {

	/**
	 * Kept as a field so getDataFormat can read the schema name of the model from the last
	 * serialize call.
	 */
	private DriverEfficiencyReportRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// EXI-codec
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// cast input model to current model
		model = (DriverEfficiencyReportRequest) context.model;

		String currentNamespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";
		String currentNamespacePrefix = "driverEfficiencyReportRequest";
		// The child context shares the writer, carries the child's namespace and keeps the
		// caller's element name, so the child's element takes the name this serializer was asked
		// to write.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "driverEfficiencyReportRequest", currentNamespace, context.name);
		// Model is driverEfficiencyReportRequestType
		// Serialization of element <driverEfficiencyReportRequestType>
		// start tag is written in child serializer

		// end tag is written in child serializer

		if (model.hasDriverEfficiencyReportRequest()) {
			IModelSerializer serializer = new DriverEfficiencyReportRequestTypeSerializer();
			nextContext.model = model.getDriverEfficiencyReportRequest();
			serializer.serialize(nextContext);
		} else {
			// The child element is required, so an absent one stops serialization rather than
			// writing an empty document.
			throw new SerializerException("Missing required Element driverEfficiencyReportRequest");
		}
		return null;
	}

	/**
	 * Return the MIME type of the serialized data, built from the XSD schema name of the last serialized model.
	 * @return the vendor specific XML MIME type
	 */
	public String getDataFormat() {
		// Calling this before serialize throws a NullPointerException, because model is still
		// null.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
