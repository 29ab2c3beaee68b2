/*
 * Serializes the outer wrapper of a start-window-heating job into EXI by requiring the inner
 * window-heating object and passing it to StartWindowHeatingSerializer. No element is written at
 * this level, so the element name chosen by the caller becomes the name of the inner element.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.MbbInternalStartWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalStartWindowHeatingSerializer implements IModelSerializer {

	private MbbInternalStartWindowHeating model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MbbInternalStartWindowHeating) context.model;

		String currentNamespace = "http://www.vw.com/mbb/startWindowHeatingJob";
		String currentNamespacePrefix = "startWindowHeatingJob";
		// The child context reuses this writer and the caller's element name; its model is
		// assigned only after the presence check below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startWindowHeatingJob", "http://www.vw.com/mbb/startWindowHeatingJob", context.name);

		IModelSerializer serializer;

		// StartWindowHeating

		if (!model.hasStartWindowHeating()) {
			// The inner window-heating object is mandatory, so a missing one aborts before any
			// bytes are encoded.
			throw new SerializerException("Missing required Element startWindowHeating");
		}

		serializer = new StartWindowHeatingSerializer();
		nextContext.model = model.getStartWindowHeating();
		serializer.serialize(nextContext);

		return null;
	}
}
