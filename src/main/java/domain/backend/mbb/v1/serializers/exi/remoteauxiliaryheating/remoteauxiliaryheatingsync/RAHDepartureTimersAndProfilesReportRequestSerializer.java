/*
 * Serializes a departure timers and profiles report request by handing its required report to
 * DepartureTimersAndProfilesReportTypeSerializer, without writing a wrapping element. The child
 * context carries the departure timers and profiles report request namespace and prefix, plus the
 * caller's writer and name. serialize keeps the model for getDataFormat, which builds the media
 * type from its schema name, so serialize must run first.
 */
package domain.backend.mbb.v1.serializers.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHDepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeSerializer;

public class RAHDepartureTimersAndProfilesReportRequestSerializer implements IModelSerializer {

	/**
	 * Stored by serialize so that getDataFormat can read the schema name later.
	 */
	private RAHDepartureTimersAndProfilesReportRequest model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RAHDepartureTimersAndProfilesReportRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";
		final String currentNamespacePrefix = "departureTimersAndProfilesReportRequest";

		// The name given here is context.name and is not reassigned, so the nested serializer sees
		// the same element name as this one.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
				"departureTimersAndProfilesReportRequest",
				"http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", context.name);

		// If the report is absent, SerializerException is thrown and nothing is written.
		if (model.hasDepartureTimersAndProfilesReport()) {
			final IModelSerializer serializer = new DepartureTimersAndProfilesReportTypeSerializer();
			nextContext.model = model.getDepartureTimersAndProfilesReport();

			serializer.serialize(nextContext);

		} else {
			throw new SerializerException("Missing required Element departureTimersAndProfilesReport");
		}

		return null;
	}

	/**
	 * Reads model, so it only works after serialize; a schema name abc yields a string ending in
	 * ".abc+xml".
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
