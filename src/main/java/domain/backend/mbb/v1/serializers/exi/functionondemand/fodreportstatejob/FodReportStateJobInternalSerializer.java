/*
 * Unwraps a FodReportStateJobInternal holder and delegates its fodReportStateJob content to
 * FodReportStateJobTypeSerializer. It writes no element itself, so the element emitted by the
 * child uses the caller's element name.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodreportstatejob;

import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodReportStateJobInternalSerializer implements IModelSerializer {
	private FodReportStateJobInternal model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (FodReportStateJobInternal) context.model;
		String currentNamespace = "http://www.vw.com/mbb/fodReportStateJob";
		String currentNamespacePrefix = "fodReportStateJob";
		// initialize the serialization context for a new element
		ExiSerializationContext nextExiContext = new ExiSerializationContext(
				context.writer, null, "fodReportStateJob",
				"http://www.vw.com/mbb/fodReportStateJob", context.name);
		// The wrapped job is required: when it is absent, a SerializerException is thrown and
		// nothing is written.
		if (model.hasFodReportStateJob()) {
			IModelSerializer fodReportStateJobTypeSerializer = new FodReportStateJobTypeSerializer();
			nextExiContext.model = model.getFodReportStateJob();
			// Writer failures are not caught here because the delegate already logs them and
			// rethrows them as SerializerException.
			fodReportStateJobTypeSerializer.serialize(nextExiContext);
		} else
			throw new SerializerException(
					"Missing required Element fodReportStateJob");
		return null;
	}
}
