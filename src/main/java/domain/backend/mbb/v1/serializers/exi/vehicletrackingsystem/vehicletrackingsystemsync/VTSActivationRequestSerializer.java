/*
 * Records an activation request model during serialize, which returns null. getDataFormat then
 * builds the request's media type from that model's schema name, so the two calls share the model
 * field and must run in that order.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSActivationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class VTSActivationRequestSerializer implements IModelSerializer {

	//Model
	private VTSActivationRequest model = null;

	//Serializer
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException {

		//Prepare Serialization Context
		ExiSerializationContext parent = (ExiSerializationContext)sc;
		// The cast throws ClassCastException for any other model type; the stored model is what
		// getDataFormat reads afterwards.
		model = (VTSActivationRequest)parent.model;		
		String namespace = "http://www.vw.com/mbb/vehicleTrackingSystemSync"; //New namespace
		String prefix = ""; //New prefix
		ExiSerializationContext child = new ExiSerializationContext(parent.writer, null, prefix, namespace, parent.name);

		//Done
		return null;
	}

	/*
	getDataFormat(): Gets the mime type associated with this model	
	*/
	public String getDataFormat() {
		// Call this only after serialize, because model starts as null. With a schema name S, the
		// result is the fixed vendor prefix followed by S and then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}	
}
