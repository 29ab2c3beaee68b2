/*
 * Serializes a climatisation state report request by passing its required state report to
 * ClimatisationStateReportRequestTypeSerializer, with no enclosing element written here. The child
 * context is built on the caller's writer with the state report request namespace and prefix. The
 * model stored by serialize is what getDataFormat uses afterwards, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestTypeSerializer;

public class RAHClimatisationStateReportRequestSerializer implements IModelSerializer {

	/**
	 * Written by serialize, read later by getDataFormat.
	 */
	private RAHClimatisationStateReportRequest model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RAHClimatisationStateReportRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/climatisationStateReportRequest";
		final String currentNamespacePrefix = "climatisationStateReportRequest";

		// The name handed to the constructor is context.name and is left unchanged, so the nested
		// serializer works under the caller's name.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
				"climatisationStateReportRequest", "http://www.vw.com/mbb/climatisationStateReportRequest",
				context.name);

		// A missing state report aborts with SerializerException before anything reaches the
		// writer.
		if (model.hasClimatisationStateReport()) {

			final IModelSerializer serializer = new ClimatisationStateReportRequestTypeSerializer();
			nextContext.model = model.getClimatisationStateReport();

			serializer.serialize(nextContext);

		} else {
			throw new SerializerException("Missing required Element climatisationStateReport");
		}

		return null;
	}

	/**
	 * Valid only after serialize has stored the model; the result is the schema name wrapped in
	 * the fixed prefix and the "+xml" suffix.
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
