/*
 * Casts the generic context to its EXI form and keeps the status request model in a field, which
 * getDataFormat uses to derive a media type from the schema name. The two calls depend on order:
 * serialize first, then getDataFormat. serialize returns null and writes nothing itself.
 */
package domain.backend.mbb.v1.serializers.exi.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.StatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class StatusRequestSerializer implements IModelSerializer{
    /** The model's representation */
    private StatusRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The cast fails with ClassCastException when the context carries a different model type.
        model = (StatusRequest) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/thirdPartyTruststore";
        String currentNamespacePrefix = "thirdPartyTruststore";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "thirdPartyTruststore", "http://www.vw.com/mbb/thirdPartyTruststore", context.name);
        
return null;
        
    } // end of serialize
    
    public String getDataFormat(){
        // The media type is the fixed prefix, the model's schema name and the +xml suffix joined
        // in that order. A model that is still null makes this throw NullPointerException.
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    } // end of getDataFormat()
    
}
