/*
 * Serializes a GetDataElementListResponse by delegating its required getDataElementListResponse
 * content to DataElementResponseTypeSerializer in the getDataElementListResponse namespace. The
 * wrapper writes no element of its own and raises SerializerException when that content is absent.
 * getDataFormat derives the media type from the model kept by the last serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist.DataElementResponseTypeSerializer;

public class GetDataElementListResponseSerializer implements IModelSerializer {

	private GetDataElementListResponse model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (GetDataElementListResponse)localContext.model;
		
			String currentNamespace = "http://www.vw.com/mbb/getDataElementListResponse";
			String currentNamespacePrefix = "getDataElementListResponse";
			// The child context reuses the caller's writer and element name, so the delegated
			// output goes into the same stream under that name.
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			if (model.hasGetDataElementListResponse()) {
				IModelSerializer subserializer = new DataElementResponseTypeSerializer();
				newContext.model = model.getGetDataElementListResponse();
				subserializer.serialize(newContext);
			} 
			else {
				throw new SerializerException("Missing required Element getDataElementListResponse");
			}
			
			
		return null;
	}

	public String getDataFormat() {
        // Returns, for example, "application/vnd.vwg.mbb.S+xml" for schema name S; before any
        // serialize call model is null and this throws.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
