/*
 * Serializes the outer wrapper of a set-climatisation-settings job into EXI by checking that the
 * inner job object is present and passing it to SetClimatisationSettingsSerializer on the same
 * writer. The wrapper writes no element of its own, so the only element emitted is the one the
 * child serializer opens under the caller's name.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetClimatisationSettingsSerializer implements IModelSerializer {

	private MbbInternalSetClimatisationSettings model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalSetClimatisationSettings) context.model;

		String currentNamespace = "http://www.vw.com/mbb/setClimatisationSettingsJob";
		String currentNamespacePrefix = "setClimatisationSettingsJob";
		// The nested context keeps context.name, so the inner element gets the name this
		// serializer was called with; its model is assigned just before delegation.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "setClimatisationSettingsJob", "http://www.vw.com/mbb/setClimatisationSettingsJob", context.name);

		IModelSerializer serializer;

		// SetClimatisationSettings

		if (!model.hasSetClimatisationSettings()) {
			// The inner job object is required, so an empty wrapper fails before anything is
			// written to the stream.
			throw new SerializerException("Missing required Element setClimatisationSettings");
		}

		serializer = new SetClimatisationSettingsSerializer();
		nextContext.model = model.getSetClimatisationSettings();
		serializer.serialize(nextContext);

		return null;
	}
}
