/*
 * Serializes a RptProfileStateReportRequest by requiring its rptProfileStateReport component and
 * delegating it to the shared RptProfileStateReportTypeSerializer from the common types package.
 * It also builds a media type string from the model's schema name. That string can only be
 * produced after serialize has stored the model.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptprofilestatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport.RptProfileStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportTypeSerializer;

public class RptProfileStateReportRequestSerializer implements IModelSerializer {

	/**
	 * Kept after serialize returns because getDataFormat reads it. Each new serialize call
	 * replaces it, so getDataFormat reflects the most recent model.
	 */
	private RptProfileStateReportRequest	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptProfileStateReportRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptProfileStateReport";
		String currentNamespacePrefix = "rptProfileStateReport";

		// serialize to <rptProfileStateReport>
		context = new ExiSerializationContext(context.writer, null, "rptProfileStateReport", "http://www.vw.com/mbb/rptProfileStateReport", context.name);

		// append each of the components to the parent element
		if (this.model.hasRptProfileStateReport()) {
			IModelSerializer serializer = new RptProfileStateReportTypeSerializer();
			context.model = this.model.getRptProfileStateReport();
			// A SerializerException raised inside the delegate is not caught here and reaches the
			// caller unchanged.
			serializer.serialize(context);
		} else
			throw new SerializerException("Missing required Element rptProfileStateReport");
		// Reached only when the component was present. An absent component throws before anything
		// is written.
		return null;
	}

	public String getDataFormat() {
		// Wraps the schema name between a fixed vendor prefix and a +xml suffix. If serialize has
		// not run yet, model is still null and this call throws NullPointerException.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}

}
