package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;

/**
 * Writes ECall_Mode, extendedSetOfData and location in that order; each is required.
 */
public class ECallSMSESDSerializer implements IModelSerializer {

	private ECallSMSESD model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ECallSMSESD)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/ECallSMSESD";
			String currentNamespacePrefix = "ECallSMSESD";
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// A missing child throws after any earlier children were already written.
			if (model.hasECallMode()) {
				IModelSerializer subserializer = new ECallModeSerializer();
				newContext.model = model.getECallMode();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element ECall_Mode");
			}
			if (model.hasExtendedSetOfData()) {
				IModelSerializer subserializer = new ExtendedSetOfDataSerializer();
				newContext.model = model.getExtendedSetOfData();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element extendedSetOfData");
			}
			// Location uses the shared common-types serializer rather than an eCall one.
			if (model.hasLocation()) {
				IModelSerializer subserializer = new LocationSerializer();
				newContext.model = model.getLocation();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element location");
			}
			
			
		return null;
	}
}
