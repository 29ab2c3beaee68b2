/*
 * Serializes a sync group metadata response by requiring its metadata list and delegating it to
 * the shared metadata list serializer, which receives the caller's writer and element name. The
 * stored model later supplies the schema name for getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes.SyncGroupMetaDataListTypeSerializer;

public class GetSyncGroupMetaDataResponseSerializer implements IModelSerializer {
	private GetSyncGroupMetaDataResponse model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		this.model = (GetSyncGroupMetaDataResponse)context.model;
		String currentNamespace = "http://www.vw.com/mbb/psoSyncGroupMetaDataList";
		String currentNamespacePrefix = "psoSyncGroupMetaDataList";
		// The model stays null here and is filled in only after the required-element check passes.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoSyncGroupMetaDataList", "http://www.vw.com/mbb/psoSyncGroupMetaDataList", context.name);
		
		
		// Without the metadata list the response cannot be encoded, so serialization stops with a
		// SerializerException.
		if (!this.model.hasSyncGroupMetaDataList())
			throw new SerializerException("Missing required Element syncGroupMetaDataList");
		IModelSerializer serializer = new SyncGroupMetaDataListTypeSerializer();
		nextContext.model = this.model.getSyncGroupMetaDataList();
		serializer.serialize(nextContext);
		return null;
	}
	public String getDataFormat() {
		// Valid only once serialize has stored the model.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
