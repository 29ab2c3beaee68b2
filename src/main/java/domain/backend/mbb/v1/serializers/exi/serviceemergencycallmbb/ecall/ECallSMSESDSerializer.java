/*
 * Writes the part of an ECallSMSESD that the caller's element name selects: ECall_Mode goes to
 * ECallModeSerializer, extendedSetOfData to ExtendedSetOfDataSerializer and location to
 * LocationSerializer. Each gets a context in the ECallSMSESD namespace with the caller's writer
 * and name. The three checks compare the same name against different strings, so at most one
 * branch runs per call. An unknown name writes nothing and returns null.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMSESD;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;

/**
 * Writes the one child that the caller names in context.name, ECall_Mode, extendedSetOfData or
 * location; the named one is required.
 */
public class ECallSMSESDSerializer implements IModelSerializer {

	private ECallSMSESD model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ECallSMSESD)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/ECallSMSESD";
			String currentNamespacePrefix = "ECallSMSESD";
			// One context is built up front and shared; only its model is set, by whichever branch
			// matches.
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// For example, the name "location" fails this test and its else-if, and both
			// extendedSetOfData tests. It then writes at the location check, or throws there if
			// hasLocation is false.
			if ("ECall_Mode".equals(localContext.name) && model.hasECallMode()) {
				IModelSerializer subserializer = new ECallModeSerializer();
				newContext.model = model.getECallMode();
				subserializer.serialize(newContext);
			} 
			else if ("ECall_Mode".equals(localContext.name)) {
				throw new SerializerException("Missing required Element ECall_Mode");
			}
			if ("extendedSetOfData".equals(localContext.name) && model.hasExtendedSetOfData()) {
				IModelSerializer subserializer = new ExtendedSetOfDataSerializer();
				newContext.model = model.getExtendedSetOfData();
				subserializer.serialize(newContext);
			} 
			else if ("extendedSetOfData".equals(localContext.name)) {
				throw new SerializerException("Missing required Element extendedSetOfData");
			}
			if ("location".equals(localContext.name) && model.hasLocation()) {
				IModelSerializer subserializer = new LocationSerializer();
				newContext.model = model.getLocation();
				subserializer.serialize(newContext);
			} 
			else if ("location".equals(localContext.name)) {
				throw new SerializerException("Missing required Element location");
			}
			
			
		return null;
	}
}
