/*
 * Serializes an ECallSMS by passing its required minimumSetOfData to MinimumSetOfDataSerializer,
 * under an ECallSMS-namespace context that keeps the caller's writer and element name. Unlike the
 * name-dispatching ECall serializers, it ignores the element name when choosing what to write. It
 * throws SerializerException if the minimum set is absent.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMS;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ECallSMSSerializer implements IModelSerializer {

	/**
	 * Overwritten by each serialize call and not read anywhere else in this class.
	 */
	private ECallSMS model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ECallSMS)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/ECallSMS";
			String currentNamespacePrefix = "ECallSMS";
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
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
