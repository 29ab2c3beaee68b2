/*
 * Writes a DepartureTimeBasicSettingsReportRequest by handing its required report to
 * DepartureTimeBasicSettingsReportTypeSerializer, which writes the element itself to the caller's
 * writer. The delegate gets a new context with a fixed namespace prefix and URI but the caller's
 * element name, so the report element carries the caller's name in that namespace. getDataFormat
 * reads the model stored by serialize, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportTypeSerializer;

public class DepartureTimeBasicSettingsReportRequestSerializer implements
		IModelSerializer {
	
	//fields
	private DepartureTimeBasicSettingsReportRequest model = null;

	public DepartureTimeBasicSettingsReportRequestSerializer() {
	}
	
	//methods
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext ctx,
			ctx2;
		String currentNamespace,
			currentNamespacePrefix;

		//first - bring the base data
		ctx = (ExiSerializationContext)context;
		model = (DepartureTimeBasicSettingsReportRequest)ctx.model;
		currentNamespace = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";
		currentNamespacePrefix = "departureTimeBasicSettingsReportRequest";
		ctx2 = new ExiSerializationContext(
		ctx.writer,
		null,
		currentNamespacePrefix,// this namespace prefix is used to later compose default Exi namespace
		"http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest",// this namespace URI is used to later compose default Exi namespace
		ctx.name);
		
		IModelSerializer serializer;
		
		//departureTimeBasicSettingsReport element
		if(model.hasDepartureTimeBasicSettingsReport()) {
			// A missing report aborts with SerializerException before anything is written to the
			// writer.
			serializer = new DepartureTimeBasicSettingsReportTypeSerializer();
			ctx2.model = model.getDepartureTimeBasicSettingsReport();
			serializer.serialize(ctx2);
		}
		else {
			throw new SerializerException("Missing required Element departureTimeBasicSettingsReport");
		}
		
		return null;
	}

	public String getDataFormat() {
		// Wraps the model's schema name into a vendor media type; a schema name of abc gives
		// application/vnd.vwg.mbb.abc+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
