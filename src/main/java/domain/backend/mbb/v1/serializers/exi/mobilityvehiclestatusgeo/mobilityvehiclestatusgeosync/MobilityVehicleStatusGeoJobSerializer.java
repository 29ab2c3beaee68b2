/*
 * Writes no element of its own. It takes a job model, checks that its required configuration is
 * present and hands that configuration to MobilityVehicleStatusGeoConfJobTypeSerializer through a
 * new context on the same writer. A missing configuration raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.MobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobTypeSerializer;

//-- Serializer for the model object
public class MobilityVehicleStatusGeoJobSerializer implements IModelSerializer {
	
	//-- model to serialize
	private MobilityVehicleStatusGeoJob	model					= null;
	
	//-- constructor
	public MobilityVehicleStatusGeoJobSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		// The model is kept in a field for the call; the cast fails with ClassCastException if the
		// context carries another type.
		model = (MobilityVehicleStatusGeoJob) context.model;
		String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
		String currentNamespacePrefix = "mobilityVehicleStatusGeoConfJob";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoConfJob", "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob", context.name);
		
		//-- Element : MobilityVehicleStatusGeoConf (1..1)
		if (model.hasMobilityVehicleStatusGeoConf()) {
			IModelSerializer eltSerializer = new MobilityVehicleStatusGeoConfJobTypeSerializer();
			// Only the model is replaced; the new context keeps the element name given to its
			// constructor from the caller's context.
			newContext.model = model.getMobilityVehicleStatusGeoConf();
			eltSerializer.serialize(newContext);
		}
		else {
			// There is no catch here, so this exception and any raised by the child serializer
			// reach the caller directly.
			throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConf");
		}
		
		// Nothing is returned; output goes to the shared writer.
		return null;
	}
}
