package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Writes extendedSetOfData and then minimumSetOfData; both are required and the order is fixed.
 */
public class ECallInbandSerializer implements IModelSerializer {

	private ECallInband model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ECallInband)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/ECallInband";
			String currentNamespacePrefix = "ECallInband";
			// Both children share this context, so each one reuses the caller's element name.
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// If this check throws, nothing has been written for minimumSetOfData either.
			if (model.hasExtendedSetOfData()) {
				IModelSerializer subserializer = new ExtendedSetOfDataSerializer();
				newContext.model = model.getExtendedSetOfData();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element extendedSetOfData");
			}
			// Reached only after extendedSetOfData was already written, so a failure here leaves a
			// partly written stream.
			if (model.hasMinimumSetOfData()) {
				IModelSerializer subserializer = new MinimumSetOfDataSerializer();
				newContext.model = model.getMinimumSetOfData();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element minimumSetOfData");
			}
			
			
		return null;
	}

    
}
