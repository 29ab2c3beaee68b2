package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for message <em>PncInstallRootCertContainerAckResponse</em> type.
 */
public class PncInstallRootCertContainerAckResponseSerializer implements IModelSerializer {
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat works only after serialize has
	 * run.
	 */
	private PncInstallRootCertContainerAckResponse model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Fails with ClassCastException if the context is not an EXI context.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (PncInstallRootCertContainerAckResponse) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes";
		String currentNamespacePrefix = "pncInstallRootCertContainerAckRes";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerAckRes", "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", context.name);
		// return value
		
		Object returnValue = null;		
						
		// <pncInstallRootCertContainerAckResponse>
		IModelSerializer serializer = null;
	
		// <pncInstallRootCertContainerAckRes>
		if (model.hasPncInstallRootCertContainerAckRes()) {
			// <pncInstallRootCertContainerAckResType>
			serializer = new PncInstallRootCertContainerAckResTypeSerializer();
			// The element name comes from this context's name, so the type element is written
			// under the caller's element name.
			nextContext.model = model.getPncInstallRootCertContainerAckRes();
			// writer.writeStartElement() will be invoked inside serializer.serialize()
			serializer.serialize(nextContext);
			// </pncInstallRootCertContainerAckResType>
		}
		else {		
			// Nothing has been written yet when this throws, so the output stays unchanged.
			throw new SerializerException("Missing required Element pncInstallRootCertContainerAckRes");
		}
		// </pncInstallRootCertContainerAckRes>
												
		// </pncInstallRootCertContainerAckResponse>
		return returnValue;
    }
	
	
	/**
	 * Dereferences the model stored by serialize; calling this first throws NullPointerException.
	 */
	public String getDataFormat() {
		// For a schema name "x" this gives "application/vnd.vwg.mbb.x+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
	
}
