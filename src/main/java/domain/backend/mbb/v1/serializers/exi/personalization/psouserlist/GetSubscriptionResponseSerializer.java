/*
 * Serializes a subscription response by requiring its user list and passing it to
 * UserListTypeSerializer. The list gets a context under the psoUserList namespace, and that
 * serializer writes the actual element. getDataFormat derives the media type from the model stored
 * by serialize.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouserlist;

import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetSubscriptionResponseSerializer implements IModelSerializer {


	private GetSubscriptionResponse model = null;


	/**
	* Main Serialization method
	* Write the model to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		model = (GetSubscriptionResponse)currentContext.model;
		String namespace = "http://www.vw.com/mbb/psoUserList";
		String namespacePrefix = "psoUserList";
		// create new serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer,null, namespacePrefix, namespace, currentContext.name);		        

		// The check happens before any write, so a missing list produces no partial output.
		if(!model.hasUserList())
			throw new SerializerException("Missing required Element userList");

		IModelSerializer serializer = new UserListTypeSerializer();
		// nextContext keeps currentContext.name, so the list element takes the caller-chosen name
		// rather than a fixed one.
		nextContext.model = model.getUserList();
		serializer.serialize(nextContext);

		return null;
	}


	public String getDataFormat() {
		// If getXSDschemaName returned psoUserList, the result would be
		// application/vnd.vwg.mbb.psoUserList+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
