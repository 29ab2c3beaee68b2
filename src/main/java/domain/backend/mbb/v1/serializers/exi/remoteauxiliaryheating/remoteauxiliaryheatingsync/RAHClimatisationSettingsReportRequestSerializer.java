/*
 * Serializes a climatisation settings report request by handing its required report to
 * ClimatisationSettingsReportTypeSerializer. This class writes no wrapper element of its own. The
 * child context carries the settings report request namespace and prefix. serialize stores the
 * model, which getDataFormat later reads to build the media type, so the two calls must come in
 * that order.
 */
package domain.backend.mbb.v1.serializers.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeSerializer;

public class RAHClimatisationSettingsReportRequestSerializer implements IModelSerializer {

	/**
	 * Assigned during serialize and read by getDataFormat.
	 */
	private RAHClimatisationSettingsReportRequest model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RAHClimatisationSettingsReportRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/climatisationSettingsReportRequest";
		final String currentNamespacePrefix = "climatisationSettingsReportRequest";

		// nextContext.name is never reassigned here, so the nested serializer receives the name
		// passed in from context.name.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
				"climatisationSettingsReportRequest", "http://www.vw.com/mbb/climatisationSettingsReportRequest",
				context.name);

		// Without a report, nothing is written and the call fails.
		if (model.hasClimatisationSettingsReport()) {
			final IModelSerializer serializer = new ClimatisationSettingsReportTypeSerializer();
			nextContext.model = model.getClimatisationSettingsReport();

			serializer.serialize(nextContext);

		} else {
			throw new SerializerException("Missing required Element climatisationSettingsReport");
		}

		return null;
	}

	/**
	 * Depends on model having been set by an earlier serialize call; the schema name is wrapped
	 * between the fixed prefix and "+xml".
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
