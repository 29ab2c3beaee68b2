/*
 * Unwraps a request model and passes its required inner request to
 * MobilityVehicleStatusGeoRequestTypeSerializer through a new context on the same writer, writing
 * no element itself. getDataFormat builds a media type from the model's schema name and reads the
 * model that serialize stored, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestTypeSerializer;

//-- Serializer for the model object
public class MobilityVehicleStatusGeoRequestSerializer implements IModelSerializer {
	
	//-- model to serialize
	private MobilityVehicleStatusGeoRequest	model					= null;
	
	//-- constructor
	public MobilityVehicleStatusGeoRequestSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		// Stored in a field so getDataFormat can read it once serialize returns.
		model = (MobilityVehicleStatusGeoRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest";
		String currentNamespacePrefix = "mobilityVehicleStatusGeoRequest";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoRequest", "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", context.name);
		
		//-- Element : MobilityVehicleStatusGeoRequest (1..1)
		if (model.hasMobilityVehicleStatusGeoRequest()) {
			IModelSerializer eltSerializer = new MobilityVehicleStatusGeoRequestTypeSerializer();
			newContext.model = model.getMobilityVehicleStatusGeoRequest();
			// The name isn't set here; the child context uses the name passed to its constructor
			// from the caller's context.
			eltSerializer.serialize(newContext);
		}
		else {
			// Thrown outside any catch, so it reaches the caller directly.
			throw new SerializerException("Missing required Element mobilityVehicleStatusGeoRequest");
		}
		
		return null;
	}
	
	public String getDataFormat() {
		// The schema name sits between a fixed prefix and a +xml suffix: a schema name S yields
		// the prefix, then S, then +xml. Before serialize runs, model is null and this call throws
		// NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
