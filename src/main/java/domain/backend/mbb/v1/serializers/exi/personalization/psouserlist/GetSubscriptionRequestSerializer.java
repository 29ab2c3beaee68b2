/*
 * Handles a request model that has no content. serialize stores the model and builds a child
 * context, but writes nothing to the writer and returns null. getDataFormat reads only the stored
 * model's schema name, so serialize must be called before it.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouserlist;

import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetSubscriptionRequestSerializer implements IModelSerializer {


	private GetSubscriptionRequest model = null;


	/**
	* Main Serialization method
	* The request has no content, so nothing is written to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		// The cast throws ClassCastException for any other model type, and storing the model here
		// is what lets getDataFormat work.
		model = (GetSubscriptionRequest)currentContext.model;
		String namespace = "http://www.vw.com/mbb/psoUserList";
		String namespacePrefix = "psoUserList";
		// create new serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer,null, namespacePrefix, namespace, currentContext.name);		        

		return null;
	}


	public String getDataFormat() {
		// Before serialize has run, model is null and this line throws NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
