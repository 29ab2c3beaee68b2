/*
 * Serializes a RptProfileTimerStateReportRequest by requiring its rptProfileTimerStateReport
 * component and passing it to RptProfileTimerStateReportTypeSerializer in the same package. It
 * also reports a media type derived from the model's schema name, which depends on serialize
 * having stored the model first.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport.RptProfileTimerStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RptProfileTimerStateReportRequestSerializer implements IModelSerializer {

	/**
	 * Retained between calls so that getDataFormat can read the model of the latest serialize
	 * call.
	 */
	private RptProfileTimerStateReportRequest	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptProfileTimerStateReportRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptProfileTimerStateReport";
		String currentNamespacePrefix = "rptProfileTimerStateReport";

		// serialize to <rptProfileTimerStateReport>
		context = new ExiSerializationContext(context.writer, null, "rptProfileTimerStateReport", "http://www.vw.com/mbb/rptProfileTimerStateReport", context.name);

		// append each of the components to the parent element
		if (this.model.hasRptProfileTimerStateReport()) {
			IModelSerializer serializer = new RptProfileTimerStateReportTypeSerializer();
			context.model = this.model.getRptProfileTimerStateReport();
			// Delegate failures, such as writer errors already converted to SerializerException,
			// propagate unchanged.
			serializer.serialize(context);
		} else
			throw new SerializerException("Missing required Element rptProfileTimerStateReport");
		// Only reached after successful delegation. A missing component throws instead, and
		// nothing is written.
		return null;
	}

	public String getDataFormat() {
		// Produces the vendor prefix, then the schema name, then +xml. Calling this before
		// serialize leaves model null and throws NullPointerException.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}

}
