/*
 * Serializes the top-level tuning-info response into EXI. It checks that the wrapped
 * tuningInfoResponse part is present and hands it to TuningInfoResponseTypeSerializer, which
 * writes the element itself through the shared writer. serialize stores the model in a field that
 * getDataFormat later reads, so serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforesponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * 
 * TuningInfoResponseSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class TuningInfoResponseSerializer implements IModelSerializer {
	
    private TuningInfoResponse model = null;
	/**
	 * This method writes nothing directly. The child context carries the same writer and the
	 * caller's element name, so the nested serializer opens and closes the element. It returns
	 * null or throws SerializerException when the part is missing.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (TuningInfoResponse)context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse";
        String currentNamespacePrefix = "onlineUpdateTuningInfoResponse";
        ExiSerializationContext nextContext;
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateTuningInfoResponse", "http://www.vw.com/mbb/onlineUpdateTuningInfoResponse", context.name);

		if (this.model.hasTuningInfoResponse()){
			IModelSerializer serializer = new TuningInfoResponseTypeSerializer();
			nextContext.model = this.model.getTuningInfoResponse();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element tuningInfoResponse");
		}	
		return null;
	}
	
    /**
     * Builds the media type from the schema name of the model captured by the last serialize call.
     * Before any serialize call the field is null, so this throws NullPointerException.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }	
}
