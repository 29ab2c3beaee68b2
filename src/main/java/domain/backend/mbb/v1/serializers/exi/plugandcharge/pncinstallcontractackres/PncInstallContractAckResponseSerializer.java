package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

//Serializing PncInstallContractAckResponse
public class PncInstallContractAckResponseSerializer implements IModelSerializer {
	
	/**
	 * Kept after serialize so getDataFormat can read the schema name.
	 */
	private PncInstallContractAckResponse model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// Passes the caller's element name on to the inner type serializer as the outer element
		// name.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		// If pncInstallContractAckRes is absent, this throws before any output is written.
		model = (PncInstallContractAckResponse) context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractAckRes";
		String currentNamespacePrefix = "pncInstallContractAckRes";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		//Serializing pncInstallContractAckRes of PncInstallContractAckResponse.
		if(model.hasPncInstallContractAckRes()) {
			//Start element serialization. Get new serializer to serialize.
			IModelSerializer serializer = new PncInstallContractAckResTypeSerializer();
			
			//Update model data in next serialization context
			nextContext.model = model.getPncInstallContractAckRes();
			
			//Serializing
			serializer.serialize(nextContext);
		} else throw new SerializerException("Missing required Element pncInstallContractAckRes");
		
		//No result
		return null;
		
	}
	
	//Content type built from the schema name of the last serialized model
	public String getDataFormat() {
		// Only valid after serialize has set model. Before that it throws NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
