package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeSerializer;

/**
 * Writes no element of its own: the nested report serializer writes the root under the name taken
 * from the caller's context.
 */
public class DepartureTimersAndProfilesReportRequestSerializer implements
		IModelSerializer {
	
	//fields
	private DepartureTimersAndProfilesReportRequest model = null;

	//methods
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext ctx,
			ctx2;
		String currentNamespace,
			currentNamespacePrefix;

		//first - bring the base data
		ctx = (ExiSerializationContext)context;
		model = (DepartureTimersAndProfilesReportRequest)ctx.model;
		currentNamespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";//existing namespace is used for the members
		currentNamespacePrefix = "departureTimersAndProfilesReportRequest";//existing namespace prefix is used for the members
		// Child context shares the writer and keeps the caller's element name, but switches the
		// namespace to this schema.
		ctx2 = new ExiSerializationContext(
		ctx.writer,
		null,
		currentNamespacePrefix,// this namespace prefix is used to later compose default Exi namespace
		"http://www.vw.com/mbb/departureTimersAndProfilesReportRequest",// this namespace URI is used to later compose default Exi namespace
		ctx.name);
		
		IModelSerializer serializer;
		
		//departureTimersAndProfilesReport element
		if(model.hasDepartureTimersAndProfilesReport()) {
			serializer = new DepartureTimersAndProfilesReportTypeSerializer();
			ctx2.model = model.getDepartureTimersAndProfilesReport();
			// No wrapper element exists here, so the nested call writes the whole output.
			serializer.serialize(ctx2);
		}
		else {
			// A missing report throws before anything is written.
			throw new SerializerException("Missing required Element departureTimersAndProfilesReport");
		}
		
		return null;
	}

	/**
	 * Depends on the model stored by serialize, so it can only be called after serialize has run.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
