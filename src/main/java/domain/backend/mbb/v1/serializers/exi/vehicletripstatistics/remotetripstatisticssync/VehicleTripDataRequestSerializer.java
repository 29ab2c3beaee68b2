/*
 * Writes a VehicleTripDataRequest by handing its one required child to VehicleTripDataSerializer,
 * and writes no element of its own. The child gets a fresh context that shares the caller's writer
 * and keeps the caller's element name, so the element that reaches the stream carries that name.
 * serialize stores the model in a field that getDataFormat reads later, so getDataFormat works
 * only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.remotetripstatisticssync;

import domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.tripstat.VehicleTripDataSerializer;

public class VehicleTripDataRequestSerializer implements IModelSerializer {
	
	/**
	 * Set only by serialize and read by getDataFormat. It stays null until the first serialize
	 * call.
	 */
	private VehicleTripDataRequest model = null;
	
	// constructor
	public VehicleTripDataRequestSerializer(){
		
	}
	
	@Override 
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast the serialization context to the EXI context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
	
		// Get your model from the context
		model = (VehicleTripDataRequest)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/tripStat"; 
		String currentNamespacePrefix = "tripStat"; 
		
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				null,  "tripStat", currentNamespace, context.name);

		// Element: VEHICLETRIPDATAREQUEST

		if (model.hasVehicleTripData()) {
			
			// serialize VEHICLETRIPDATA in VEHICLETRIPDATAREQUEST
			IModelSerializer childSerializer = new VehicleTripDataSerializer();
			// nextContext was built with context.name, so VehicleTripDataSerializer opens its
			// element under the name the caller chose. If vehicleTripData is absent, nothing is
			// written before the exception.
			nextContext.model = model.getVehicleTripData();
			childSerializer.serialize( nextContext);
		
		} else
			 throw new SerializerException("Missing required Element vehicleTripData");
		
		// Output goes to the shared writer as a side effect, and the return value carries nothing.
		return null;

	}
	
	public String getDataFormat() {
		
		// Places the model's schema name between the fixed media-type prefix and the +xml suffix.
		// A schema name s gives prefix + s + "+xml". If serialize has not run yet, model is null
		// and this throws NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
