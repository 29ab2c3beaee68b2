/*
 * Accepts a GetDataElementListRequest, stores it for getDataFormat and returns null without
 * calling the writer. getDataFormat builds the media type from the stored model's schema name, so
 * serialize must run first.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetDataElementListRequestSerializer implements IModelSerializer {

	private GetDataElementListRequest model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		// Both casts need an ExiSerializationContext holding a GetDataElementListRequest; anything
		// else throws ClassCastException.
		model = (GetDataElementListRequest)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/destinationAndTourImportSync";
			String currentNamespacePrefix = "";
			// The request has no content, so nothing is written
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			
			
			
		return null;
	}

	public String getDataFormat() {
        // While model is still null, as it is before any serialize call, this line throws
        // NullPointerException.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
