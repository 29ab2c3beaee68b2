/*
 * Serializes a RetrieveVTANRequest root model by delegating the required inner request to
 * RetrieveVTANRequestTypeSerializer. A sub-context keeps the caller's writer and element name but
 * switches to this schema's namespace and prefix, and it receives the inner model only after the
 * presence check. The root model is kept so getDataFormat can derive a media type after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.retrievevtanrequest.RetrieveVTANRequestTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RetrieveVTANRequest
 */
public class RetrieveVTANRequestSerializer implements IModelSerializer {

	/**
	 * Null until serialize stores the root model in it.
	 */
	private RetrieveVTANRequest model;

	public RetrieveVTANRequestSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RetrieveVTANRequest) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/retrieveVTANRequest";
		String NAMESPACEPREFIX = "retrieveVTANRequest";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RetrieveVTANRequest
		if (model.hasRetrieveVTANRequest()) {
			IModelSerializer serializer = new RetrieveVTANRequestTypeSerializer();
			subctx.model = model.getRetrieveVTANRequest();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element retrieveVTANRequest");
		}
		
		// Output exists only in the shared writer, so null is always returned.
		return null;
		
		
	}

	/**
	 * Combines the fixed prefix, the stored model's XSD schema name, and "+xml". It depends on
	 * serialize having set model.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
