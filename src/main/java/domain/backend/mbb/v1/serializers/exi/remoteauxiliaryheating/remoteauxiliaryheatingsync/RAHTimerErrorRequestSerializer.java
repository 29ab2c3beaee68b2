/*
 * serialize casts and stores the timer error request model and builds a child context for the
 * remote auxiliary heating namespace, without writing to the writer. getDataFormat turns the
 * stored model's schema name into a media type string.
 */
package domain.backend.mbb.v1.serializers.exi.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHTimerErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RAHTimerErrorRequestSerializer implements IModelSerializer {

	/**
	 * Assigned only in serialize, so getDataFormat needs serialize to have run first.
	 */
	private RAHTimerErrorRequest model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (RAHTimerErrorRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/remoteAuxiliaryHeating";
		final String currentNamespacePrefix = "remoteAuxiliaryHeating";

		@SuppressWarnings("unused")
		final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "remoteAuxiliaryHeating",
				"http://www.vw.com/mbb/remoteAuxiliaryHeating", context.name);

		return null;
	}

	/**
	 * The schema name is placed between the fixed prefix and "+xml".
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
