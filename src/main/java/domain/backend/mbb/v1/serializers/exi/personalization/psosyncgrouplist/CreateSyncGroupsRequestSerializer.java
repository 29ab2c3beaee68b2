/*
 * Serializes a create-sync-groups request by checking for its mandatory sync group list and
 * letting the shared list serializer write it into the caller's EXI stream under the caller's
 * element name. serialize returns null when it completes, and the model it stores is what
 * getDataFormat reads.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psosyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psosyncgrouplist.CreateSyncGroupsRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupListTypeSerializer;

public class CreateSyncGroupsRequestSerializer implements IModelSerializer {
	private CreateSyncGroupsRequest model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (CreateSyncGroupsRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupList";
		String currentNamespacePrefix = "psoSyncGroupList";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoSyncGroupList", "http://www.vw.com/mbb/psoSyncGroupList", context.name);
		
		
		// The has-check comes before delegation, so a request with no list raises a
		// SerializerException rather than reaching the nested serializer.
		if (!this.model.hasSyncGroupList())
			throw new SerializerException("Missing required Element syncGroupList");
		IModelSerializer serializer = new SyncGroupListTypeSerializer();
		nextContext.model = this.model.getSyncGroupList();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Depends on serialize having run; the result is the fixed media-type prefix, then the
		// schema name, then +xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
