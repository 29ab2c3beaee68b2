/*
 * Serializes a RemoteDataExchangeRequest root model by delegating its required inner request to
 * RemoteDataExchangeRequestTypeSerializer. A sub-context carries this schema's namespace and
 * prefix along with the caller's writer and element name. serialize keeps the root model in a
 * field, and getDataFormat builds the media type from that field, so the call order is serialize
 * first, then getDataFormat. A missing inner request raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RemoteDataExchangeRequest
 */
public class RemoteDataExchangeRequestSerializer implements IModelSerializer {

	/**
	 * Null until serialize runs, then holds the last root model serialized.
	 */
	private RemoteDataExchangeRequest model;

	public RemoteDataExchangeRequestSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RemoteDataExchangeRequest) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/remoteDataExchangeRequest";
		String NAMESPACEPREFIX = "remoteDataExchangeRequest";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RemoteDataExchangeRequest
		if (model.hasRemoteDataExchangeRequest()) {
			IModelSerializer serializer = new RemoteDataExchangeRequestTypeSerializer();
			subctx.model = model.getRemoteDataExchangeRequest();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element remoteDataExchangeRequest");
		}
		
		// The writer holds the output, so the return value is always null.
		return null;
		
		
	}

	/**
	 * Joins the fixed prefix, the stored model's XSD schema name, and "+xml"; a schema name "r"
	 * produces a string ending in "r+xml". Calling this before serialize throws
	 * NullPointerException on the null model.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
