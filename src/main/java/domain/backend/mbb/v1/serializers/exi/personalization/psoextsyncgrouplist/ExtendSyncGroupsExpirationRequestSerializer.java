/*
 * Checks that an extend-expiration request carries its required sync group list and passes that
 * list to the shared sync group list serializer. That serializer writes to the same EXI writer
 * under the caller's element name. The model kept by serialize is later read by getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psoextsyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist.ExtendSyncGroupsExpirationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupListTypeSerializer;

public class ExtendSyncGroupsExpirationRequestSerializer implements IModelSerializer {
	private ExtendSyncGroupsExpirationRequest model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (ExtendSyncGroupsExpirationRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoExtSyncGroupList";
		String currentNamespacePrefix = "psoExtSyncGroupList";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoExtSyncGroupList", "http://www.vw.com/mbb/psoExtSyncGroupList", context.name);
		
		
		// A request without the list is rejected before anything reaches the writer.
		if (!this.model.hasExtSyncGroupList())
			throw new SerializerException("Missing required Element extSyncGroupList");
		IModelSerializer serializer = new SyncGroupListTypeSerializer();
		nextContext.model = this.model.getExtSyncGroupList();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Reads the model stored by serialize, so calling this first throws a
		// NullPointerException; a schema name of psoExtSyncGroupList would yield a type ending in
		// mbb.psoExtSyncGroupList+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
