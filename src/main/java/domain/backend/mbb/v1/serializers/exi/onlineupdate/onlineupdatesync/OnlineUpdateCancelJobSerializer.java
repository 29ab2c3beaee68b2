package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateCancelJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeSerializer;

/**
 * Wrapper for OnlineUpdateCancelJob. It writes nothing itself and passes the required
 * onlineUpdateCancelJob child to OnlineUpdateCancelJobTypeSerializer.
 */
public class OnlineUpdateCancelJobSerializer implements IModelSerializer {
	private OnlineUpdateCancelJob model = null;

	public OnlineUpdateCancelJobSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (OnlineUpdateCancelJob) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
		String namespacePrefix = "onlineUpdateCancelJob";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		// The child is serialized under the same element name as this model, because nextContext
		// copies exiContext.name.
		IModelSerializer serializer = null;
		// Element name = onlineUpdateCancelJob of type OnlineUpdateCancelJobType
		// Serialize required element
		if (model.hasOnlineUpdateCancelJob()) {
			serializer = new OnlineUpdateCancelJobTypeSerializer();
			nextContext.model = model.getOnlineUpdateCancelJob();
			serializer.serialize(nextContext);
		} else {
			// If the child is absent, this throws before anything reaches the writer.
			throw new SerializerException("Missing required Element onlineUpdateCancelJob");
		}
		return null;
	}

}
