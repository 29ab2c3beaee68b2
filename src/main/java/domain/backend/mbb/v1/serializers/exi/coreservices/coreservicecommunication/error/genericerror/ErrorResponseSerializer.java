package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.error.genericerror;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for ErrorResponse
 */
public class ErrorResponseSerializer implements IModelSerializer {
	private ErrorResponse model = null;

	public ErrorResponseSerializer() {
	}

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ErrorResponse) context.model;

		String currentNamespace = "http://www.vw.com/mbb/error";
		String currentNamespacePrefix = "error";
		// The error child is written with the "error" namespace context.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "error", "http://www.vw.com/mbb/error", context.name);

		// error is required; a response without it fails here and nothing is written.
		if (!model.hasError()) {
			throw new SerializerException("Missing required Element error");
		} else {
			IModelSerializer serializer = new ErrorTypeSerializer();
			nextContext.model = model.getError();
			// The response itself adds no element; the ErrorTypeSerializer output is the whole
			// body.
			serializer.serialize(nextContext);
		}

		return null;
	}

	/**
	 * Returns the DataFormat of a Schema, which can be used immediately as the correct media type string for an HTTP header with Content-Type. 
	 * @return the DataFormat as a media type String.
	 */
	public String getDataFormat() {
		// Needs serialize() to have run first, since model is only set there. With schema name
		// "error" this gives "application/vnd.vwg.mbb.error+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
