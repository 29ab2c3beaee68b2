/*
 * Serializes a SpeedLimitViolationRequest by passing its one required child, the violation request
 * type, to SpeedLimitViolationRequestTypeSerializer. The child context uses the speedAlert
 * namespace but keeps the caller's element name. A missing child fails with SerializerException.
 * getDataFormat builds a media type from the model that serialize recorded.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitViolationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert.SpeedLimitViolationRequestTypeSerializer;

public class SpeedLimitViolationRequestSerializer implements IModelSerializer {

	/**
	 * Shared between serialize and getDataFormat; it stays null until serialize runs.
	 */
	private SpeedLimitViolationRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SpeedLimitViolationRequest) context.model;

		String currentNamespace = "http://www.vw.com/mbb/speedAlert";
		String currentNamespacePrefix = "speedAlert";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", context.name);		

		
		// The child is required, so a model without it is rejected before anything is written.
		if (model.hasSpeedLimitViolationRequestType() == true) {
			IModelSerializer serializer = new SpeedLimitViolationRequestTypeSerializer();
			// The child context keeps context.name, so the nested element gets the caller's name,
			// not one of its own.
			nextContext.model = model.getSpeedLimitViolationRequestType();
			Object result = serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element speedLimitViolationRequestType");
		} // end of check for Missing Element
		
		return null;
	}
	
	/**
	 * Only valid after serialize; for example, a schema name of "Y" gives
	 * "application/vnd.vwg.mbb.Y+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
