/*
 * Wraps a set-fleet-mode acknowledge request. serialize requires the inner request and passes it
 * to its type serializer through a new context holding the same writer and element name but this
 * schema's namespace. getDataFormat then derives a content type from the stored model. Nothing is
 * written here directly, and delegate exceptions propagate unchanged.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeAcknowledgeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestTypeSerializer;

public class SetFleetModeAcknowledgeRequestSerializer implements
		IModelSerializer {
	private SetFleetModeAcknowledgeRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (SetFleetModeAcknowledgeRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest";
		String currentNamespacePrefix = "setFleetModeAcknowledgeRequest";

		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "setFleetModeAcknowledgeRequest",
				"http://www.vw.com/mbb/setFleetModeAcknowledgeRequest",
				context.name);

		// A missing inner request raises SerializerException before the delegate writes anything.
		if (model.hasSetFleetModeAcknowledgeRequest()) {
			IModelSerializer serializer = new SetFleetModeAcknowledgeRequestTypeSerializer();
			nextContext.model = model.getSetFleetModeAcknowledgeRequest();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException(
					"Missing required Element setFleetModeAcknowledgeRequest");
		}

		// Return null, if all properties were encoded properly
		return null;
	}

	/**
	 * Call only after serialize, since this reads the model stored there; the schema name is
	 * placed between the fixed media-type prefix and "+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
