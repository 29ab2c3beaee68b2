/*
 * Serializes the top-level veto repair advice response. It requires the vetoConfirmation part and
 * passes it to PushVetoRepairAdviceResponseTypeSerializer with the same writer and the caller's
 * element name. The model stored during serialize is read later by getDataFormat, so serialize
 * must be called first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoAdviceResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * 
 * PushVetoAdviceResponseSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class PushVetoAdviceResponseSerializer implements IModelSerializer {
	
    private PushVetoAdviceResponse model = null;
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (PushVetoAdviceResponse)context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse";
        String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceResponse";
        ExiSerializationContext nextContext;
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateVetoRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse", context.name);

		// A missing vetoConfirmation throws before any output, because this class writes no
		// element itself. On success the nested serializer writes the whole element, and this
		// method returns null.
		if (this.model.hasVetoConfirmation()){
			IModelSerializer serializer = new PushVetoRepairAdviceResponseTypeSerializer();
			nextContext.model = this.model.getVetoConfirmation();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element vetoConfirmation");
		}	
		return null;
	}
	
    /**
     * Builds the media type from the schema name of the model captured by serialize. If serialize
     * has not run, the field is null and this throws NullPointerException.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }	
}
