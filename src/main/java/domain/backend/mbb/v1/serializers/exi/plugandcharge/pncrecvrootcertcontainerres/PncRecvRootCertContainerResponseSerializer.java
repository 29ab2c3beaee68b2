package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncrecvrootcertcontainerres;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * EFX (Efficient XML) Serializer for the pncRecvRootCertContainerRes schema
 *
 * Response with the specified PlugAndCharge Root Certificate Container from MBB Backend
 */
public class PncRecvRootCertContainerResponseSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema model
	 */
	private PncRecvRootCertContainerResponse model = null;
	
	// **
	// Methods
	// **
	
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema model
		model = (PncRecvRootCertContainerResponse)context.model;

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncRecvRootCertContainerRes", "http://www.vw.com/mbb/pncRecvRootCertContainerRes", context.name);

		// Serialize the root element
		
		// <pncRecvRootCertContainerRes>
		if(model.hasPncRecvRootCertContainerRes()) {
			// Complex element
			IModelSerializer childSerializer = new PncRecvRootCertContainerResTypeSerializer();
			// The child writes through the same writer as this serializer, under the element name
			// taken from the incoming context.
			nextContext.model = model.getPncRecvRootCertContainerRes();
			// Child failures reach the caller without being caught here.
			childSerializer.serialize(nextContext);
		} else
			throw new SerializerException("Missing required Element pncRecvRootCertContainerRes");
		// </pncRecvRootCertContainerRes>

		return null;
	}

	// **
	// Getters
	// **
	
	public String getDataFormat() { return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; }

}
