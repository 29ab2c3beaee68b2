/*
 * Serializes a local service state list request by casting the incoming context to its EXI form,
 * building a child context for the request's own schema and handing the required nested request to
 * LocalServiceStateListRequestTypeSerializer. No element is opened here; the nested serializer
 * writes through the same writer under the caller's element name. serialize stores the model in a
 * field that getDataFormat reads, so serialize must run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequest;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestTypeSerializer;

/**
 * LocalServiceStateListRequestSerializer
 * Serializes a localServiceStateListRequest by delegating its required child element to the type serializer.
 * 
 */
public class LocalServiceStateListRequestSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
	
	/**
	 * Serialized model
	 */
	private LocalServiceStateListRequest model = null;
	
	/**
	 * Throws SerializerException when the nested request is absent and returns null on success.
	 */
	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		this.model = ((LocalServiceStateListRequest)context.model);
		final java.lang.String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
		final java.lang.String currentNamespacePrefix = "localServiceStateListRequest";
		// The child context reuses the caller's writer and element name, so the nested output
		// lands where the caller expected this element.
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext nContext = new domain.backend.mbb.v1.serializers.exi.ExiSerializationContext(context.writer, null, "localServiceStateListRequest", currentNamespace, context.name);
		{
			// Serialize child node element 'localServiceStateListRequest'
			if(model.hasLocalServiceStateListRequest())
			{
				domain.backend.mbb.v1.serializers.IModelSerializer subS = new LocalServiceStateListRequestTypeSerializer();
				// The child context's model starts out null and is filled only here, just before
				// delegating.
				nContext.model = this.model.getLocalServiceStateListRequest();
				subS.serialize(nContext);
			}
			else
			{
				throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element localServiceStateListRequest");
			}
		}
		return null;
	}

	/**
	 * Places the model's schema name between the fixed media type prefix and the "+xml" suffix, so
	 * a schema name "abc" ends the result with "abc+xml"; called before serialize, the null model
	 * causes a NullPointerException.
	 */
	public String getDataFormat()
	{
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
