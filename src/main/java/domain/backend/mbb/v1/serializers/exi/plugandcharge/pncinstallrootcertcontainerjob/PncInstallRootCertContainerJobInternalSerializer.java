package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for message <em>PncInstallRootCertContainerJobInternal</em> type.
 */
public class PncInstallRootCertContainerJobInternalSerializer implements IModelSerializer {
	/**
	 * Holds the model of the latest serialize call; this class has no getDataFormat, so the field
	 * is used only during serialize.
	 */
	private PncInstallRootCertContainerJobInternal model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Fails with ClassCastException if the context is not an EXI context.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (PncInstallRootCertContainerJobInternal) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
		String currentNamespacePrefix = "pncInstallRootCertContainerJob";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerJob", "http://www.vw.com/mbb/pncInstallRootCertContainerJob", context.name);
		// return value
		
		Object returnValue = null;		
						
		// <pncInstallRootCertContainerJobInternal>
		IModelSerializer serializer = null;
	
		// <pncInstallRootCertContainerJob>
		if (model.hasPncInstallRootCertContainerJob()) {
			// <pncInstallRootCertContainerJobType>
			serializer = new PncInstallRootCertContainerJobTypeSerializer();
			// nextContext.xsiType is never set here, so the type serializer writes no xsi:type
			// attribute on this path.
			nextContext.model = model.getPncInstallRootCertContainerJob();
			// writer.writeStartElement() will be invoked inside serializer.serialize()
			serializer.serialize(nextContext);
			// </pncInstallRootCertContainerJobType>
		}
		else {		
			// Thrown before any output, so a missing job leaves the writer untouched.
			throw new SerializerException("Missing required Element pncInstallRootCertContainerJob");
		}
		// </pncInstallRootCertContainerJob>
												
		// </pncInstallRootCertContainerJobInternal>
		return returnValue;
    }
	
}
