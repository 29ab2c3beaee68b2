/*
 * Serializer entry for the get-update-truststore request. serialize casts the context model,
 * stores it in the field, builds a child context in the update-truststore-job namespace and
 * returns null without writing to the writer. getDataFormat then builds a media type from the
 * stored model's schema name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.GetUpdateTruststoreRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetUpdateTruststoreRequestSerializer implements IModelSerializer {
	
	/**
	 * Stays null until serialize runs, and getDataFormat reads it, so getDataFormat must be called
	 * after serialize.
	 */
	private GetUpdateTruststoreRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to GetUpdateTruststoreRequest model
		this.model = (GetUpdateTruststoreRequest) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
		currentNamespacePrefix = "updateTruststoreJob_v1_0_0";
		
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "updateTruststoreJob_v1_0_0", "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", context.name);
		// Nothing is written to the writer on this path.
		return null;
	}
	
	/**
	 * Returns a string with the format of the serialized object (e.g.: application/octet-stream,
	 * application/json, ...)
	 */
	public String getDataFormat() {
		// For a schema name abc the result is the fixed prefix, then abc, then +xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() +
                "+xml";
	}
}
