package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rpttimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeSerializer;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class RptTimerStateReportRequestSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private RptTimerStateReportRequest model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if the required element is missing
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (RptTimerStateReportRequest) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/rptTimerStateReport";
		String ns = "rptTimerStateReport";
		
		// The child context shares the writer and keeps the caller's element name, so the report
		// type is written under that name.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "rptTimerStateReport", "http://www.vw.com/mbb/rptTimerStateReport", oldCtx.name);
		// write child rptTimerStateReport
		if (model.hasRptTimerStateReport()) {
			IModelSerializer serializer = new RptTimerStateReportTypeSerializer();
			newCtx.model = model.getRptTimerStateReport();
			serializer.serialize(newCtx);
		
		} else {
			throw new SerializerException ("Missing required Element rptTimerStateReport");
		}
		return null;
	}

    /**
     * Returns the content type for this request.
     * 
     * @return the content type for this request
     */
	public String getDataFormat() {
		// Depends on model set by serialize: called first, model is still null and this throws a
		// NullPointerException. For example, a schema name "x" gives
		// "application/vnd.vwg.mbb.x+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName()+"+xml";
	}

}
