/*
 * Serializes an MbbInternalActivateVehicleDisabling wrapper by passing its required
 * activateVehicleDisabling child to ActivateVehicleDisablingSerializer. It writes no element of
 * its own, so the child's element is the whole output. If the child is absent, it throws
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisabling;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalActivateVehicleDisablingSerializer implements IModelSerializer {

	private MbbInternalActivateVehicleDisabling model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalActivateVehicleDisabling) context.model;

		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", context.name);		

		
		// Checked first, so a wrapper without its child fails before the writer is touched.
		if (model.hasActivateVehicleDisabling() == true) {
			IModelSerializer serializer = new ActivateVehicleDisablingSerializer();
			// The child context keeps the caller's element name, so the written element carries
			// the name the caller chose.
			nextContext.model = model.getActivateVehicleDisabling();
			Object result = serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element activateVehicleDisabling");
		} // end of check for Missing Element
		
		return null;
	}
	

}
