/*
 * Serializes a create-sync-groups response. It verifies that the response carries its sync group
 * list, then passes that list, with the caller's writer and element name, to the shared sync group
 * list serializer. The response model stays in a field so getDataFormat can derive the media type
 * afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psosyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupListTypeSerializer;

public class CreateSyncGroupsResponseSerializer implements IModelSerializer {
	/**
	 * Reassigned on each serialize call, so a reused instance reports the data format of the last
	 * model serialized.
	 */
	private CreateSyncGroupsResponse model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (CreateSyncGroupsResponse)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupListResponse";
		String currentNamespacePrefix = "psoSyncGroupListResponse";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoSyncGroupListResponse", "http://www.vw.com/mbb/psoSyncGroupListResponse", context.name);
		
		
		// An absent list is a hard error, thrown before the delegate writes anything.
		if (!this.model.hasSyncGroupListResponse())
			throw new SerializerException("Missing required Element syncGroupListResponse");
		IModelSerializer serializer = new SyncGroupListTypeSerializer();
		nextContext.model = this.model.getSyncGroupListResponse();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Throws if called before serialize, since the model field starts null.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
