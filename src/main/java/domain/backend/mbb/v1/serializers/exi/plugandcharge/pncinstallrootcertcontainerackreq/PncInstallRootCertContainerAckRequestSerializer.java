package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for message <em>PncInstallRootCertContainerAckRequest</em> type.
 */
public class PncInstallRootCertContainerAckRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat works only after serialize has
	 * run.
	 */
	private PncInstallRootCertContainerAckRequest model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Fails with ClassCastException if the context is not an EXI context.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (PncInstallRootCertContainerAckRequest) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq";
		String currentNamespacePrefix = "pncInstallRootCertContainerAckReq";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerAckReq", "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", context.name);
		// return value
		
		Object returnValue = null;		
						
		// <pncInstallRootCertContainerAckRequest>
		IModelSerializer serializer = null;
	
		// <pncInstallRootCertContainerAckReq>
		if (model.hasPncInstallRootCertContainerAckReq()) {
			// <pncInstallRootCertContainerAckReqType>
			serializer = new PncInstallRootCertContainerAckReqTypeSerializer();
			// nextContext.name stays as this context's name, so the inner type element is written
			// under the caller's element name.
			nextContext.model = model.getPncInstallRootCertContainerAckReq();
			// writer.writeStartElement() will be invoked inside serializer.serialize()
			serializer.serialize(nextContext);
			// </pncInstallRootCertContainerAckReqType>
		}
		else {		
			// Nothing has been written yet, so a missing element leaves the writer untouched.
			throw new SerializerException("Missing required Element pncInstallRootCertContainerAckReq");
		}
		// </pncInstallRootCertContainerAckReq>
												
		// </pncInstallRootCertContainerAckRequest>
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
