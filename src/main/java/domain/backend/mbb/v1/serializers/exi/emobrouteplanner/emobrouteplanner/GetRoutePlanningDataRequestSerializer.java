package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Writes nothing: it only stores the model and builds an unused child context, and it returns
 * null.
 */
@SuppressWarnings({ "unused", "rawtypes" })
public class GetRoutePlanningDataRequestSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private GetRoutePlanningDataRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (GetRoutePlanningDataRequest) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";

		// A new context for this type, so that child elements are generated
		// from the type namespace rather than the global namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "emobRouteplanner",
				"http://www.vw.com/mbb/emobRouteplanner", context.name);

		return null;

	}

	/**
	 * The data format to be used for serialization and deserialization
	 * 
	 * @return A data format
	 */
	public String getDataFormat() {
		// Depends on the model stored by serialize, so calling this first throws
		// NullPointerException. Example: schema name "X" gives "application/vnd.vwg.mbb.X+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
