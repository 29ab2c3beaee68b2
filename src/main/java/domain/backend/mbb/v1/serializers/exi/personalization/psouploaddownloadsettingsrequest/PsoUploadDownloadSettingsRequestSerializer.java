/*
 * Serializes the outer settings upload/download request by requiring its inner request body and
 * delegating that body to PsoUploadDownloadSettingsRequestTypeSerializer. The inner serializer
 * opens the element itself, using the element name carried in the context it receives, so this
 * class writes nothing of its own. Its stored model later feeds getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PsoUploadDownloadSettingsRequestSerializer implements IModelSerializer {
	private PsoUploadDownloadSettingsRequest model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (PsoUploadDownloadSettingsRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest";
		String currentNamespacePrefix = "psoUploadDownloadSettingsRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoUploadDownloadSettingsRequest", "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest", context.name);
		
		
		// A request with no body is rejected before the inner serializer can open an element.
		if (!this.model.hasPsoUploadDownloadSettingsRequest())
			throw new SerializerException("Missing required Element psoUploadDownloadSettingsRequest");
		IModelSerializer serializer = new PsoUploadDownloadSettingsRequestTypeSerializer();
		nextContext.model = this.model.getPsoUploadDownloadSettingsRequest();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Must follow serialize, because it reads the model field that serialize assigns.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
