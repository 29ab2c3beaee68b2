package domain.backend.mbb.v1.serializers.exi.dwapushnotification.dwapushnotificationsync;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.dwapushnotification.dwapushnotification.DWAPushNotificationTypeSerializer;

/**
 * Writes a DWAPushNotificationRequest by handing its single required child to
 * DWAPushNotificationTypeSerializer; this class writes no tags of its own.
 */
public class DWAPushNotificationRequestSerializer implements IModelSerializer {

	/**
	 * Kept as a field so getDataFormat can read the schema name of the model from the last
	 * serialize call.
	 */
	private DWAPushNotificationRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// EXI-codec
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// cast input model to current model
		model = (DWAPushNotificationRequest) context.model;

		String currentNamespace = "http://www.vw.com/mbb/dwaPushNotification";
		String currentNamespacePrefix = "dwaPushNotification";
		// The child context shares the writer, carries the dwaPushNotification namespace and keeps
		// the caller's element name for the child's element.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "dwaPushNotification", currentNamespace, context.name);
		// Model is DWAPushNotificationType
		// Serialization of element <DWAPushNotificationType>
		// start tag is written in child serializer

		// end tag is written in child serializer

		if (model.hasDWAPushNotification()) {
			IModelSerializer serializer = new DWAPushNotificationTypeSerializer();
			nextContext.model = model.getDWAPushNotification();
			serializer.serialize(nextContext);
		} else {
			// The notification is required, so an absent one stops serialization with nothing
			// written.
			throw new SerializerException("Missing required Element DWAPushNotification");
		}
		return null;
	}

	/**
	 * Return the MIME type of the serialized data, built from the XSD schema name of the last serialized model.
	 * @return the vendor specific XML MIME type
	 */
	public String getDataFormat() {
		// Calling this before serialize throws a NullPointerException, because model is still
		// null.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
