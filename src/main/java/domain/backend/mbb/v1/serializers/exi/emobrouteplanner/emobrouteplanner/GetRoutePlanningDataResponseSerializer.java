package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Writes no wrapper element of its own; the root element comes from
 * EmobRouteplannerDataTypeSerializer using the name passed in by the caller.
 */
@SuppressWarnings({ "unused", "rawtypes" })
public class GetRoutePlanningDataResponseSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private GetRoutePlanningDataResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (GetRoutePlanningDataResponse) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";

		// A new context for this type, so that child elements are generated
		// from the type namespace rather than the global namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "emobRouteplanner",
				"http://www.vw.com/mbb/emobRouteplanner", context.name);

		/* emobRouteplannerData */

		if (model.hasEmobRouteplannerData()) {
			IModelSerializer serializer = new EmobRouteplannerDataTypeSerializer();
			nextContext.model = model.getEmobRouteplannerData();
			// nextContext.name keeps the caller's context name, so the data element is written
			// under that name in the type namespace.
			serializer.serialize(nextContext);

		} else {
			// The data element is mandatory; without it nothing is written.
			throw new SerializerException("Missing required Element emobRouteplannerData");
		}

		return null;

	}

	/**
	 * The data format to be used for serialization and deserialization
	 * 
	 * @return A data format
	 */
	public String getDataFormat() {
		// Needs serialize to have run first, or model is null. Example: schema name "X" gives
		// "application/vnd.vwg.mbb.X+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
