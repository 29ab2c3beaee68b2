/*
 * Serializes the top-level veto repair advice request. It requires the vetoRepairAdvice part and
 * passes it to PushVetoAdviceRequestTypeSerializer with the same writer and the caller's element
 * name. The model captured during serialize feeds getDataFormat, so the two calls must happen in
 * that order on one instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * 
 * PushVetoAdviceRequestSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class PushVetoAdviceRequestSerializer implements IModelSerializer {
	
    private PushVetoAdviceRequest model = null;
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (PushVetoAdviceRequest)context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest";
        String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceRequest";
        ExiSerializationContext nextContext;
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateVetoRepairAdviceRequest", "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest", context.name);

		// A missing vetoRepairAdvice fails before anything is written, because this class opens no
		// element of its own.
		if (this.model.hasVetoRepairAdvice()){
			IModelSerializer serializer = new PushVetoAdviceRequestTypeSerializer();
			nextContext.model = this.model.getVetoRepairAdvice();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element vetoRepairAdvice");
		}	
		return null;
	}
	
    /**
     * Puts a fixed vendor media-type stem in front of the model's schema name and appends "+xml".
     * It depends on the model field set by serialize and throws NullPointerException if serialize
     * has not run.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }	
}
