/*
 * Serializes a climatisation temperature report request by delegating its required temperature
 * report to ClimatisationTemperatureReportRequestTypeSerializer. No element of its own is written.
 * The child context supplies the temperature report request namespace and prefix, along with the
 * caller's writer and name. getDataFormat derives the media type from the model stored by
 * serialize, so it has to be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationTemperatureReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestTypeSerializer;

public class RAHClimatisationTemperatureReportRequestSerializer implements IModelSerializer {

	/**
	 * Filled in by serialize; getDataFormat reads it.
	 */
	private RAHClimatisationTemperatureReportRequest model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RAHClimatisationTemperatureReportRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/climatisationTemperatureReportRequest";
		final String currentNamespacePrefix = "climatisationTemperatureReportRequest";

		// Only the model is replaced below; the name stays the context.name given here, so the
		// nested serializer inherits the caller's element name.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
				"climatisationTemperatureReportRequest", "http://www.vw.com/mbb/climatisationTemperatureReportRequest",
				context.name);

		// Absence of the temperature report throws SerializerException without writing anything.
		if (model.hasClimatisationTemperatureReport()) {
			final IModelSerializer serializer = new ClimatisationTemperatureReportRequestTypeSerializer();
			nextContext.model = model.getClimatisationTemperatureReport();

			serializer.serialize(nextContext);

		} else {
			throw new SerializerException("Missing required Element climatisationTemperatureReport");
		}

		return null;
	}

	/**
	 * Needs a prior serialize call to have set model, then wraps its schema name between the fixed
	 * prefix and "+xml".
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
