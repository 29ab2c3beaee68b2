package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncrecvrootcertcontainerreq;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * EFX (Efficient XML) Serializer for the pncRecvRootCertContainerReq schema
 *
 * Request for a PlugAndCharge Root Certificate Container via MBB
 */
public class PncRecvRootCertContainerRequestSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema model
	 */
	private PncRecvRootCertContainerRequest model = null;
	
	// **
	// Methods
	// **
	
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema model
		model = (PncRecvRootCertContainerRequest)context.model;

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncRecvRootCertContainerReq", "http://www.vw.com/mbb/pncRecvRootCertContainerReq", context.name);

		// Serialize the root element
		
		// <pncRecvRootCertContainerReq>
		if(model.hasPncRecvRootCertContainerReq()) {
			// Complex element
			IModelSerializer childSerializer = new PncRecvRootCertContainerReqTypeSerializer();
			// The child context reuses the same writer, so the child type's tags are written into
			// this document's stream.
			nextContext.model = model.getPncRecvRootCertContainerReq();
			// Exceptions from the child serializer pass up unchanged, and a missing root element
			// throws before anything is written.
			childSerializer.serialize(nextContext);
		} else
			throw new SerializerException("Missing required Element pncRecvRootCertContainerReq");
		// </pncRecvRootCertContainerReq>

		return null;
	}

	// **
	// Getters
	// **
	
	public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }

}
