/*
 * Serializes a RemoteDataExchangeResponse root model. It forwards the required inner response to
 * RemoteDataExchangeResponseTypeSerializer through a sub-context that carries this schema's
 * namespace and prefix but reuses the caller's writer and element name. The root model is stored
 * during serialize so that getDataFormat can later read its XSD schema name. A missing inner
 * response raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse RemoteDataExchangeResponse
 */
public class RemoteDataExchangeResponseSerializer implements IModelSerializer {

	/**
	 * Written by serialize and read by getDataFormat; it is null before the first serialize call.
	 */
	private RemoteDataExchangeResponse model;

	public RemoteDataExchangeResponseSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (RemoteDataExchangeResponse) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/remoteDataExchangeResponse";
		String NAMESPACEPREFIX = "remoteDataExchangeResponse";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: RemoteDataExchangeResponse
		if (model.hasRemoteDataExchangeResponse()) {
			IModelSerializer serializer = new RemoteDataExchangeResponseTypeSerializer();
			subctx.model = model.getRemoteDataExchangeResponse();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element remoteDataExchangeResponse");
		}
		
		// Every byte is emitted through the shared writer, so null is always returned.
		return null;
		
		
	}

	/**
	 * Builds the media type from a fixed prefix, the stored model's XSD schema name, and "+xml".
	 * It requires an earlier serialize call, because otherwise model is null.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
