package domain.backend.mbb.v1.serializers.exi.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Wrapper that writes a CancelUpdateJob by handing its single required child to the serializer of
 * the same simple name in the cancelupdatejob package.
 */
public class CancelUpdateJobSerializer implements IModelSerializer {
	private CancelUpdateJob model = null;

	public CancelUpdateJobSerializer() {	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws SerializerException
	 */

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Get the EXI serialization context first
		ExiSerializationContext exiContext = (ExiSerializationContext) serializationContext;
		this.model = (CancelUpdateJob) exiContext.model;

		// Obtain the namespace for current model
		String namespace = "http://www.vw.com/mbb/cancelUpdateJob";
		String namespacePrefix = "cancelUpdateJob";

		// We create a new context to pass context for child elements
		ExiSerializationContext nextContext = new ExiSerializationContext(exiContext.writer,
				null, namespacePrefix, namespace, exiContext.name);
		
		// nextContext keeps the incoming element name, because no name is set before the nested
		// call.
		IModelSerializer serializer = null;
		// Element name = cancelUpdateJob
		// Serialize required element
		if (model.hasCancelUpdateJob()) {
			// The package must be written out in full because this class has the same simple name;
			// an import would clash.
			serializer = new domain.backend.mbb.v1.serializers.exi.onlineupdate.cancelupdatejob.CancelUpdateJobSerializer();
			nextContext.model = model.getCancelUpdateJob();
			serializer.serialize(nextContext);
		} else {
			// A missing child produces no output at all, since nothing is written before this
			// check.
			throw new SerializerException("Missing required Element cancelUpdateJob");
		}
		return null;
	}

}
