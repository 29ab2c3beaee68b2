/*
 * Serializes an extend-expiration response by requiring its sync group list and delegating that
 * list to the shared sync group list serializer, the same list serializer the request uses.
 * Nothing is written directly here; the delegate gets the caller's writer and element name, and
 * the stored model later feeds getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psoextsyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse.ExtendSyncGroupsExpirationResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupListTypeSerializer;

public class ExtendSyncGroupsExpirationResponseSerializer implements IModelSerializer {
	private ExtendSyncGroupsExpirationResponse model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (ExtendSyncGroupsExpirationResponse)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoExtSyncGroupListResponse";
		String currentNamespacePrefix = "psoExtSyncGroupListResponse";
		// The child context keeps the caller's writer and element name; its model is left null
		// here and set just before delegation.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoExtSyncGroupListResponse", "http://www.vw.com/mbb/psoExtSyncGroupListResponse", context.name);
		
		
		// A missing payload fails fast with a SerializerException, leaving the writer untouched.
		if (!this.model.hasExtSyncGroupListResponse())
			throw new SerializerException("Missing required Element extSyncGroupListResponse");
		IModelSerializer serializer = new SyncGroupListTypeSerializer();
		nextContext.model = this.model.getExtSyncGroupListResponse();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Only valid after serialize has stored the model; before that this.model is null and the
		// call throws.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
