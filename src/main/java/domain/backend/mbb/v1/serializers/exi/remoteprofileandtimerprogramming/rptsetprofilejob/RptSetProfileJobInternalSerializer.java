/*
 * Serializes a RptSetProfileJobInternal wrapper by requiring its rptSetProfileJob component and
 * delegating it to RptSetProfileJobTypeSerializer, which writes the element and its children. The
 * wrapper only prepares the child context and enforces presence.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RptSetProfileJobInternalSerializer implements IModelSerializer {

	/**
	 * Overwritten on each serialize call. The cast throws ClassCastException if the context holds
	 * another model type.
	 */
	private RptSetProfileJobInternal	model	= null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext; // ensure the object received is the expected one
		this.model = (RptSetProfileJobInternal) context.model;
		String currentNamespace = "http://www.vw.com/mbb/rptSetProfileJob";
		String currentNamespacePrefix = "rptSetProfileJob";

		// serialize to <rptSetProfileJob>
		context = new ExiSerializationContext(context.writer, null, "rptSetProfileJob", "http://www.vw.com/mbb/rptSetProfileJob", context.name);

		// append each of the components to the parent element
		if (this.model.hasRptSetProfileJob()) {
			IModelSerializer serializer = new RptSetProfileJobTypeSerializer();
			context.model = this.model.getRptSetProfileJob();
			// Uses the rebuilt context, which carries the caller's writer, so the job element goes
			// into the same output stream.
			serializer.serialize(context);
		} else
			throw new SerializerException("Missing required Element rptSetProfileJob");
		// Returns null on success. An absent component throws SerializerException before any
		// output is written.
		return null;
	}
}
