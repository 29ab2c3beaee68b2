/*
 * Takes the MobileKeyCountRequest out of the context and keeps it in a field, then returns null.
 * The stored model is what getDataFormat later uses to derive the media type, so serialize has to
 * run first.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileKeyCountRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * XML Serialisierer für die RootModel-Klasse MobileKeyCountRequest
 */
public class MobileKeyCountRequestSerializer implements IModelSerializer {

	private MobileKeyCountRequest model;

	public MobileKeyCountRequestSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (MobileKeyCountRequest) ctx.model;
		String NAMESPACE = "http://www.vehicle-backend.example/mbb/mobileKeySync";
		// The prefix for this schema is the empty string.
		String NAMESPACEPREFIX = "";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		
		return null;
		
		
	}

	/**
	 * Returns the fixed media-type prefix, the stored model's XSD schema name, and "+xml" joined
	 * together. It throws NullPointerException if serialize has not yet set model.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
