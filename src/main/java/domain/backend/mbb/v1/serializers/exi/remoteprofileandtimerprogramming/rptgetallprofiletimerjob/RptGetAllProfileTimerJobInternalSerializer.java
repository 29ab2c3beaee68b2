/*
 * Serializes a RptGetAllProfileTimerJobInternal wrapper by checking that its required
 * rptGetAllProfileTimerJob component is present and handing it to
 * RptGetAllProfileTimerJobTypeSerializer, which writes the element on the caller's writer. The
 * wrapper writes nothing itself. It only builds the context for the child element and enforces
 * that the child is present.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob.RptGetAllProfileTimerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RptGetAllProfileTimerJobInternalSerializer implements IModelSerializer {

	/**
	 * Set from the context's model on every serialize call. The cast there throws
	 * ClassCastException if the context carries a different model type.
	 */
	private RptGetAllProfileTimerJobInternal	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptGetAllProfileTimerJobInternal) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptGetAllProfileTimerJob";
		String currentNamespacePrefix = "rptGetAllProfileTimerJob";

		// serialize to <rptGetAllProfileTimerJob>
		context = new ExiSerializationContext(context.writer, null, "rptGetAllProfileTimerJob", "http://www.vw.com/mbb/rptGetAllProfileTimerJob", context.name);

		// append each of the components to the parent element
		if (this.model.hasRptGetAllProfileTimerJob()) {
			// The delegate gets the rebuilt context, which wraps the same writer the caller passed
			// in, so its output lands in the caller's stream.
			IModelSerializer serializer = new RptGetAllProfileTimerJobTypeSerializer();
			context.model = this.model.getRptGetAllProfileTimerJob();
			serializer.serialize(context);
		} else
			throw new SerializerException("Missing required Element rptGetAllProfileTimerJob");
		// Returns null whenever it does not throw. The result is carried only by what was written
		// to the writer.
		return null;
	}
}
