/*
 * Takes a vehicle-disabling error request through the EXI binary XML serializer interface.
 * serialize casts the generic context, stores the request in a field and builds a child context in
 * the remoteVehicleDisabling namespace on the caller's writer. getDataFormat then builds a media
 * type from that stored model.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * <b>VehicleDisablingErrorRequestSerializer</b>
 * BinaryXML Serializer for VehicleDisablingErrorRequest models.
 */
public class VehicleDisablingErrorRequestSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public VehicleDisablingErrorRequestSerializer() {
	}
	
	/**
	 * Written by serialize and read by getDataFormat, so it holds the request from the most recent
	 * serialize call and is null before the first one.
	 */
	private VehicleDisablingErrorRequest model = null;

	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The cast assumes the caller put a VehicleDisablingErrorRequest into the context; any
		// other model type fails here with a ClassCastException.
		model = (VehicleDisablingErrorRequest) context.model;
			String currentNamespace = "http://www.vw.com/mbb/remoteVehicleDisabling";
			String currentNamespacePrefix = "remoteVehicleDisabling";
			ExiSerializationContext nextContext = new ExiSerializationContext(
					context.writer, null, "remoteVehicleDisabling", "http://www.vw.com/mbb/remoteVehicleDisabling", context.name);
		// Returns null once the child context is prepared; this method writes nothing to the
		// writer itself.
		return null;
	}
	/**
	 * Reads the field set by serialize, so serialize must be called first; the schema name goes
	 * between the fixed prefix and the +xml suffix.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
