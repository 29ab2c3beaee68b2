/*
 * Unwraps a FodFetchFecJobInternal holder and passes its fodFetchFecJob content to
 * FodFetchFecJobTypeSerializer. It writes no element of its own, so the element the child writes
 * carries the caller's element name.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfetchfecjob;

import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodFetchFecJobInternalSerializer implements IModelSerializer {
	private FodFetchFecJobInternal model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (FodFetchFecJobInternal) context.model;
		String currentNamespace = "http://www.vw.com/mbb/fodFetchFecJob";
		String currentNamespacePrefix = "fodFetchFecJob";
		// initialize the serialization context for a new element
		ExiSerializationContext nextExiContext = new ExiSerializationContext(
				context.writer, null, "fodFetchFecJob",
				"http://www.vw.com/mbb/fodFetchFecJob", context.name);
		// The inner job is required: when it is absent, a SerializerException is raised before
		// anything reaches the writer.
		if (model.hasFodFetchFecJob()) {
			IModelSerializer fodFetchFecJobTypeSerializer = new FodFetchFecJobTypeSerializer();
			nextExiContext.model = model.getFodFetchFecJob();
			// No I/O or encoder exceptions are handled here because the child serializer already
			// converts them to SerializerException.
			fodFetchFecJobTypeSerializer.serialize(nextExiContext);
		} else
			throw new SerializerException(
					"Missing required Element fodFetchFecJob");
		return null;
	}
}
