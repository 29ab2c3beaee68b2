/*
 * Serializes a POIInOCURequest by passing its required POIInOCU child to POIInOCUSerializer, using
 * a poiImport-namespace context on the same writer and element name. Without the child it throws
 * SerializerException and writes nothing; otherwise it returns null once the child serializer
 * returns. getDataFormat uses the model kept from the last serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport.POIInOCUSerializer;

public class POIInOCURequestSerializer implements IModelSerializer {

	private POIInOCURequest model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (POIInOCURequest)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/poiImport";
			String currentNamespacePrefix = "poiImport";
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// Exceptions from the child serializer pass out unchanged, because nothing here
			// catches them.
			if (model.hasPOIInOCU()) {
				IModelSerializer subserializer = new POIInOCUSerializer();
				newContext.model = model.getPOIInOCU();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element POIInOCU");
			}
			
			
		return null;
	}

	public String getDataFormat() {
        // Puts the stored model's schema name between the fixed prefix and "+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
