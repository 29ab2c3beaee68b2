package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

//Serializing PncInstallContractAckRequest
public class PncInstallContractAckRequestSerializer implements IModelSerializer {
	
	/**
	 * Set by serialize and read by getDataFormat, so getDataFormat is only valid after serialize
	 * has run.
	 */
	private PncInstallContractAckRequest model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// The context name passes through unchanged, so the inner serializer writes its outer
		// element under the caller's element name.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		// A missing pncInstallContractAckReq throws before anything is written. Errors from the
		// inner serializer propagate unchanged.
		model = (PncInstallContractAckRequest) context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckReq";
		String currentNamespacePrefix = "pncInstallContractAckReq";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		//Serializing pncInstallContractAckReq of PncInstallContractAckRequest.
		if(model.hasPncInstallContractAckReq()) {
			//Start element serialization. Get new serializer to serialize.
			IModelSerializer serializer = new PncInstallContractAckReqTypeSerializer();
			
			//Update model data in next serialization context
			nextContext.model = model.getPncInstallContractAckReq();
			
			//Serializing
			serializer.serialize(nextContext);
		} else throw new SerializerException("Missing required Element pncInstallContractAckReq");
		
		//No result
		return null;
		
	}
	
	//Content type built from the schema name of the last serialized model
	public String getDataFormat() {
		// Throws NullPointerException if called before serialize, because model is still null.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
