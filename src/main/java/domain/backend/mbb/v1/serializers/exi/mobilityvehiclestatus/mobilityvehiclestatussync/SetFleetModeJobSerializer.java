/*
 * Wraps a set-fleet-mode job by requiring its inner set-fleet-mode element and delegating its
 * encoding to the job type serializer. The delegate receives a new context that shares the
 * caller's writer and element name but carries this schema's namespace, so all output comes from
 * the delegate.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeSerializer;

public class SetFleetModeJobSerializer implements IModelSerializer {
	private SetFleetModeJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (SetFleetModeJob) context.model;
		String currentNamespace = "http://www.vw.com/mbb/setFleetModeJob";
		String currentNamespacePrefix = "setFleetModeJob";

		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "setFleetModeJob",
				"http://www.vw.com/mbb/setFleetModeJob", context.name);

		// When the inner element is absent the method fails without writing anything. Otherwise
		// any exception thrown by the delegate reaches the caller unchanged, and null is returned
		// on success.
		if (model.hasSetFleetMode()) {
			IModelSerializer serializer = new SetFleetModeJobTypeSerializer();
			nextContext.model = model.getSetFleetMode();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException(
					"Missing required Element setFleetMode");
		}

		// Return null, if all properties were encoded properly
		return null;
	}
}
