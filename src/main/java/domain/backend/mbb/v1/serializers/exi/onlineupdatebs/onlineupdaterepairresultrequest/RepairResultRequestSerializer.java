/*
 * Serializes a repair-result request. It requires the model's repairResult part and hands it to
 * RepairResultRequestTypeSerializer, which writes the element to the shared writer under the
 * caller's element name. getDataFormat builds the media type from the schema name of the model
 * captured during serialize, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairresultrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RepairResultRequestSerializer implements IModelSerializer {

	private RepairResultRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( RepairResultRequest ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
		String currentNamespacePrefix = "onlineUpdateRepairResultRequest";
		// The child context shares the caller's writer and element name, so the nested serializer
		// opens the element the caller named; its model is filled in below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateRepairResultRequest", "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", context.name);
		if(model.hasRepairResult()) {
			IModelSerializer serializer = new RepairResultRequestTypeSerializer();
			nextContext.model = model.getRepairResult();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element repairResult");
		}
		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
