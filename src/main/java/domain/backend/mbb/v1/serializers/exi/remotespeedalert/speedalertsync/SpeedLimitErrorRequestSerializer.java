/*
 * Serializes a SpeedLimitErrorRequest model for the EXI writer. serialize casts the context,
 * records the model in a field and builds a child context in the remoteSpeedAlert namespace, but
 * writes nothing and returns null. getDataFormat later reads the recorded model to build a media
 * type.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SpeedLimitErrorRequestSerializer implements IModelSerializer {

	/**
	 * Set by serialize and read by getDataFormat, so it holds whichever model was serialized last.
	 */
	private SpeedLimitErrorRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SpeedLimitErrorRequest) context.model;

		String currentNamespace = "http://www.vw.com/mbb/remoteSpeedAlert";
		String currentNamespacePrefix = "remoteSpeedAlert";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "remoteSpeedAlert", "http://www.vw.com/mbb/remoteSpeedAlert", context.name);		

		// nothing is written for this element
		return null;
	}
	
	/**
	 * Needs serialize to have run first, because model is only assigned there; a schema name of
	 * "X" yields "application/vnd.vwg.mbb.X+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
