/*
 * Casts the generic context to its EXI form and stores the container model in a field, so that
 * getDataFormat can later build a media type from the model's schema name. serialize must run on
 * the same instance before getDataFormat, since the field starts as null. serialize returns null
 * without calling the writer.
 */
package domain.backend.mbb.v1.serializers.exi.thirdpartytruststore.thirdpartytruststoresync;

import domain.backend.mbb.v1.models.thirdpartytruststore.thirdpartytruststoresync.DownloadRootCertContainer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DownloadRootCertContainerSerializer implements IModelSerializer{
    /** The model's representation */
    private DownloadRootCertContainer model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // A context holding any other model type fails here with ClassCastException, before any
        // output.
        model = (DownloadRootCertContainer) context.model; // sets the model (representation) that will be used through the serializer
        
        String currentNamespace = "http://www.vw.com/mbb/thirdPartyTruststoreSync";
        String currentNamespacePrefix = "";
        
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "", "http://www.vw.com/mbb/thirdPartyTruststoreSync", context.name);
        
return null;
        
    } // end of serialize
    
    public String getDataFormat(){
        // Wraps the schema name between a fixed vendor prefix and the +xml suffix; a schema name S
        // gives the prefix, then S, then +xml. Throws NullPointerException if serialize has not
        // set the model.
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    } // end of getDataFormat()
    
}
