/*
 * Serializes a RemoteDataExchangeResultRequest root model by handing its required inner result
 * request to RemoteDataExchangeResultRequestTypeSerializer. The hand-off uses a sub-context with
 * this schema's namespace and prefix, while the caller's writer and element name are passed
 * through unchanged. serialize also remembers the root model, and getDataFormat reads it to
 * produce a media type. getDataFormat therefore only works after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RemoteDataExchangeResultRequest
 */
public class RemoteDataExchangeResultRequestSerializer implements IModelSerializer {

	/**
	 * Remembers the root model from serialize for later use by getDataFormat.
	 */
	private RemoteDataExchangeResultRequest model;

	public RemoteDataExchangeResultRequestSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RemoteDataExchangeResultRequest) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
		String NAMESPACEPREFIX = "remoteDataExchangeResultRequest";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RemoteDataExchangeResultRequest
		if (model.hasRemoteDataExchangeResultRequest()) {
			IModelSerializer serializer = new RemoteDataExchangeResultRequestTypeSerializer();
			subctx.model = model.getRemoteDataExchangeResultRequest();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element remoteDataExchangeResultRequest");
		}
		
		// The output is in the writer, so null is always returned.
		return null;
		
		
	}

	/**
	 * The fixed prefix, the stored model's XSD schema name, and "+xml" are concatenated. For a
	 * schema name "q", the result ends in "q+xml". A NullPointerException follows if serialize has
	 * not run yet.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
