package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeSerializer;

/**
 * Wrapper for OnlineUpdateJob. It writes nothing itself and passes the required onlineUpdateJob
 * child to OnlineUpdateJobTypeSerializer.
 */
public class OnlineUpdateJobSerializer implements IModelSerializer {
	private OnlineUpdateJob model = null;

	public OnlineUpdateJobSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (OnlineUpdateJob) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdateJob";
		String namespacePrefix = "onlineUpdateJob";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		// The child uses the element name inherited from exiContext, with this model's namespace.
		IModelSerializer serializer = null;
		// Element name = onlineUpdateJob of type OnlineUpdateJobType
		// Serialize required element
		if (model.hasOnlineUpdateJob()) {
			serializer = new OnlineUpdateJobTypeSerializer();
			nextContext.model = model.getOnlineUpdateJob();
			serializer.serialize(nextContext);
		} else {
			// If the child is absent, this throws before anything reaches the writer.
			throw new SerializerException("Missing required Element onlineUpdateJob");
		}
		return null;
	}

}
