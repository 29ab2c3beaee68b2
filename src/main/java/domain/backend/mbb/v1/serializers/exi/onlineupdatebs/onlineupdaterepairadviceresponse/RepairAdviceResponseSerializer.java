/*
 * Serves as the entry point for a RepairAdviceResponse. It writes no element of its own but hands
 * the required repairAdvice part to RepairAdviceResponseTypeSerializer through an inner context
 * built on the same writer, and throws when that part is absent. getDataFormat derives a media
 * type string from the model's schema name.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RepairAdviceResponseSerializer implements IModelSerializer {
    private RepairAdviceResponse model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		final ExiSerializationContext 		outer = (ExiSerializationContext) ctx;
		model = (RepairAdviceResponse) outer.model;
        String          SELFpfx = "onlineUpdateRepairAdviceResponse";
        String          SELFtargetNS = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
		// inner.name is left as set by the constructor, which receives the caller's name, so the
		// delegated element uses that name.
		ExiSerializationContext		inner = new ExiSerializationContext(outer.writer, null, "onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", outer.name);
		// encode the repairAdvice element.
		if (model.hasRepairAdvice()) {
			IModelSerializer repairAdviceSerializer = new RepairAdviceResponseTypeSerializer();
			inner.model = model.getRepairAdvice();
			repairAdviceSerializer.serialize(inner);
		} else {
			throw new SerializerException("Missing required Element repairAdvice");
		}
        return null;
    }

    public String getDataFormat()
    {
        // Reads the model stored by serialize, so serialize must run first; before that the field
        // is null.
        final String offerTypeName = model.getXSDschemaName();
        return "application/vnd.vwg.mbb." + offerTypeName + "+xml";
    }

}
