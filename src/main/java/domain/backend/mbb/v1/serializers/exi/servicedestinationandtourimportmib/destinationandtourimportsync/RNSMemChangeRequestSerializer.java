/*
 * Serializes an RNSMemChangeRequest by handing its required RNSMemChange child to
 * RNSMemChangeSerializer. The hand-off uses a context in the poiImport namespace that shares the
 * caller's writer and element name. The wrapper emits nothing itself, and an absent child stops it
 * with SerializerException. getDataFormat needs serialize to have run first, because only
 * serialize sets the model.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport.RNSMemChangeSerializer;

public class RNSMemChangeRequestSerializer implements IModelSerializer {

	private RNSMemChangeRequest model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		// Throws ClassCastException unless the context is an ExiSerializationContext carrying an
		// RNSMemChangeRequest.
		model = (RNSMemChangeRequest)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/poiImport";
			String currentNamespacePrefix = "poiImport";
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			if (model.hasRNSMemChange()) {
				IModelSerializer subserializer = new RNSMemChangeSerializer();
				newContext.model = model.getRNSMemChange();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element RNSMemChange");
			}
			
			
		return null;
	}

	public String getDataFormat() {
        // For example, schema name S yields "application/vnd.vwg.mbb.S+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
