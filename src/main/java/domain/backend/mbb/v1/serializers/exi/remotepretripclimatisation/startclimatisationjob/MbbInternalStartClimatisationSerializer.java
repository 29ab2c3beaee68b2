/*
 * Serializes the outer wrapper of a start-climatisation job into EXI by requiring the inner start
 * object and passing it to StartClimatisationSerializer. The wrapper emits no element of its own,
 * and the inner element is named after whatever name the caller put in the context.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startclimatisationjob.MbbInternalStartClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalStartClimatisationSerializer implements IModelSerializer {

	private MbbInternalStartClimatisation model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalStartClimatisation) context.model;

		String currentNamespace = "http://www.vw.com/mbb/startClimatisationJob";
		String currentNamespacePrefix = "startClimatisationJob";
		// The context that is passed on shares the writer and keeps context.name unchanged; its
		// model stays unset until the inner object is attached below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startClimatisationJob", "http://www.vw.com/mbb/startClimatisationJob", context.name);

		IModelSerializer serializer;

		// StartClimatisation

		if (!model.hasStartClimatisation()) {
			// A wrapper without its inner start object is rejected before any output is written.
			throw new SerializerException("Missing required Element startClimatisation");
		}

		serializer = new StartClimatisationSerializer();
		nextContext.model = model.getStartClimatisation();
		serializer.serialize(nextContext);

		return null;
	}
}
