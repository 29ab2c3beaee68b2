/*
 * Serializes a DataAckByRNSRequest by handing its required dataAckByRNS child to
 * DataAckByRNSSerializer. The hand-off uses a context in the poiImport namespace that shares the
 * caller's writer and element name; the wrapper writes nothing itself. getDataFormat reads the
 * model stored by serialize, so on a given instance it works only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport.DataAckByRNSSerializer;

public class DataAckByRNSRequestSerializer implements IModelSerializer {

	/**
	 * Replaced on every serialize call and read by getDataFormat; it stays null until the first
	 * call.
	 */
	private DataAckByRNSRequest model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (DataAckByRNSRequest)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/poiImport";
			String currentNamespacePrefix = "poiImport";
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			// A missing child stops the call with SerializerException before anything reaches the
			// writer.
			if (model.hasDataAckByRNS()) {
				IModelSerializer subserializer = new DataAckByRNSSerializer();
				newContext.model = model.getDataAckByRNS();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element dataAckByRNS");
			}
			
			
		return null;
	}

	public String getDataFormat() {
        // For example, a schema name of S gives "application/vnd.vwg.mbb.S+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
