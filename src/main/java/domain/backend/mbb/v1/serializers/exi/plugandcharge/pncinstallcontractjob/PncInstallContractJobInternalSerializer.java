package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallcontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

//Serializing PncInstallContractJobInternal
public class PncInstallContractJobInternalSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the last serialize call, and this class has no getDataFormat.
	 */
	private PncInstallContractJobInternal model = null;
	
	//Serialize one model class to EXI
	@Override public Object serialize(SerializationContext ctx) throws SerializerException {
		
		// The inner serializer writes the outer element using the caller's name and namespace.
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		
		// Absence of pncInstallContractJob throws before anything reaches the writer.
		model = (PncInstallContractJobInternal) context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/pncInstallContractJob";
		String currentNamespacePrefix = "pncInstallContractJob";
		
		//Generate serializer context for inner data.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		//Serializing pncInstallContractJob of PncInstallContractJobInternal.
		if(model.hasPncInstallContractJob()) {
			//Start element serialization. Get new serializer to serialize.
			IModelSerializer serializer = new PncInstallContractJobTypeSerializer();
			
			//Update model data in next serialization context
			nextContext.model = model.getPncInstallContractJob();
			
			//Serializing
			serializer.serialize(nextContext);
		} else throw new SerializerException("Missing required Element pncInstallContractJob");
		
		//No result
		return null;
		
	}
}
