package domain.backend.mbb.v1.serializers.exi.connectiontest.connectiontestsync;

import domain.backend.mbb.v1.models.connectiontest.connectiontestsync.ConnectionTestRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for ConnectionTestRequest
 */
public class ConnectionTestRequestSerializer implements IModelSerializer {

	private ConnectionTestRequest model = null;

	public ConnectionTestRequestSerializer() {
	}
	
	/**
	 * Only builds the context; this serializer writes nothing to the writer and always returns
	 * null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ConnectionTestRequest) context.model;

		String currentNamespace = "http://www.vendor.example/mbb/connectionTest";
		String currentNamespacePrefix = "connectionTest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "connectionTest", "http://www.vendor.example/mbb/connectionTest", context.name);

		return null;
	}
	
	/**
	 * Return the data format of schema for the related http content-type
	 * header.
	 * 
	 * @return the data format as a media type string
	 */
	public String getDataFormat() {
		// Needs serialize() to have run first, since model is only set there. With schema name "x"
		// the result is "application/vnd.vwg.mbb.x+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
