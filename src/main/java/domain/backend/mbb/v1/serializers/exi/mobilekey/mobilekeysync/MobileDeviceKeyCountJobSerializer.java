/*
 * Serializes a MobileDeviceKeyCountJob root model by handing its one required MobileDeviceKeyCount
 * child to MobileDeviceKeyCountJobTypeSerializer. It writes no element itself. It builds a
 * sub-context that shares the caller's writer and element name but carries this schema's namespace
 * and prefix, puts the child model into it, and lets the type serializer produce the output. A
 * missing child raises SerializerException before anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse MobileDeviceKeyCountJob
 */
public class MobileDeviceKeyCountJobSerializer implements IModelSerializer {

	private MobileDeviceKeyCountJob model;

	public MobileDeviceKeyCountJobSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (MobileDeviceKeyCountJob) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
		String NAMESPACEPREFIX = "mobileDeviceKeyCountJob";
		// The sub-context's model slot starts as null and is filled only after the child is known
		// to exist.
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: MobileDeviceKeyCount
		if (model.hasMobileDeviceKeyCount()) {
			IModelSerializer serializer = new MobileDeviceKeyCountJobTypeSerializer();
			subctx.model = model.getMobileDeviceKeyCount();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element mobileDeviceKeyCount");
		}
		
		// All output has gone to the shared writer, so null is always returned.
		return null;
		
		
	}

}
