/*
 * Serializes a MobileDeviceKeyVtanNotificationJob root model by delegating its required
 * notification child to MobileDeviceKeyVtanNotificationTypeSerializer. The sub-context passes
 * along the caller's writer and element name together with this schema's namespace and prefix. The
 * type serializer writes the element with the context's namespace and name and can add the
 * notification timestamp. When the child is missing, a SerializerException is raised before any
 * output.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse MobileDeviceKeyVtanNotificationJob
 */
public class MobileDeviceKeyVtanNotificationJobSerializer implements IModelSerializer {

	/**
	 * Keeps the root model from the most recent serialize call.
	 */
	private MobileDeviceKeyVtanNotificationJob model;

	public MobileDeviceKeyVtanNotificationJobSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (MobileDeviceKeyVtanNotificationJob) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob";
		String NAMESPACEPREFIX = "mobileDeviceKeyVtanNotificationJob";
		// The child model is set on the sub-context later, only after the presence check passes.
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: MobileDeviceKeyVtanNotification
		if (model.hasMobileDeviceKeyVtanNotification()) {
			IModelSerializer serializer = new MobileDeviceKeyVtanNotificationTypeSerializer();
			subctx.model = model.getMobileDeviceKeyVtanNotification();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element mobileDeviceKeyVtanNotification");
		}
		
		// Output is written only through the shared writer, so null is always returned.
		return null;
		
		
	}

}
