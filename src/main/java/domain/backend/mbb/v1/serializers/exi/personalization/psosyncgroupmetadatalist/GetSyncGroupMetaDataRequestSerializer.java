/*
 * Takes a sync group metadata request from the EXI context and stores it for getDataFormat;
 * serialize checks no elements, passes nothing to the writer and returns null.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetSyncGroupMetaDataRequestSerializer implements IModelSerializer {
	private GetSyncGroupMetaDataRequest model = null;
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// The cast throws ClassCastException if the context holds a different model type.
		this.model = (GetSyncGroupMetaDataRequest)context.model;
		String currentNamespace = "http://www.backend.example/mbb/psoSyncGroupMetaDataList";
		String currentNamespacePrefix = "psoSyncGroupMetaDataList";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoSyncGroupMetaDataList", "http://www.backend.example/mbb/psoSyncGroupMetaDataList", context.name);
		
		
		return null;
	}
	public String getDataFormat() {
		// Uses the model stored by serialize, so serialize must be called first; a schema name of
		// psoSyncGroupMetaDataList would give a type ending in mbb.psoSyncGroupMetaDataList+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
