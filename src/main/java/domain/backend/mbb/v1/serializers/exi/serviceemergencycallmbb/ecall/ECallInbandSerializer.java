/*
 * Dispatches on the element name passed in by the caller: the name picks whether the ECallInband
 * model's extended or minimum data set goes to ExtendedSetOfDataSerializer or
 * MinimumSetOfDataSerializer. Either way the context keeps the writer and that same name. The two
 * checks are independent, and at most one can match because the name can equal only one of the two
 * strings. Any other name writes nothing and returns null without error.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Writes the one data set that the caller names in context.name, extendedSetOfData or
 * minimumSetOfData; the named one is required.
 */
public class ECallInbandSerializer implements IModelSerializer {

	/**
	 * Overwritten by each serialize call; nothing else in this class reads it.
	 */
	private ECallInband model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ECallInband)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/ECallInband";
			String currentNamespacePrefix = "ECallInband";
			// The named data set is written under the caller's element name.
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// For example, the name "minimumSetOfData" fails this test and its else-if, then
			// matches below; with that name and no minimum set, the second else-if throws.
			if ("extendedSetOfData".equals(localContext.name) && model.hasExtendedSetOfData()) {
				IModelSerializer subserializer = new ExtendedSetOfDataSerializer();
				newContext.model = model.getExtendedSetOfData();
				subserializer.serialize(newContext);
			} 
			else if ("extendedSetOfData".equals(localContext.name)) {
				throw new SerializerException("Missing required Element extendedSetOfData");
			}
			if ("minimumSetOfData".equals(localContext.name) && model.hasMinimumSetOfData()) {
				IModelSerializer subserializer = new MinimumSetOfDataSerializer();
				newContext.model = model.getMinimumSetOfData();
				subserializer.serialize(newContext);
			} 
			else if ("minimumSetOfData".equals(localContext.name)) {
				throw new SerializerException("Missing required Element minimumSetOfData");
			}
			
			
		return null;
	}

    
}
