package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Wrapper that passes the required updateJob child to the serializer of the same simple name in
 * the updatejob package.
 */
public class UpdateJobSerializer implements IModelSerializer {
	private UpdateJob model = null;

	public UpdateJobSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (UpdateJob) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/updateJob";
		String namespacePrefix = "updateJob";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		IModelSerializer serializer = null;
		// Element name = updateJob
		// Serialize required element
		if (model.hasUpdateJob()) {
			// The package must be written out in full because this class has the same simple name.
			serializer = new domain.backend.mbb.v1.serializers.exi.onlineupdate.updatejob.UpdateJobSerializer();
			nextContext.model = model.getUpdateJob();
			serializer.serialize(nextContext);
		} else {
			// If the child is absent, this throws before any output is written.
			throw new SerializerException("Missing required Element updateJob");
		}
		return null;
	}

}
