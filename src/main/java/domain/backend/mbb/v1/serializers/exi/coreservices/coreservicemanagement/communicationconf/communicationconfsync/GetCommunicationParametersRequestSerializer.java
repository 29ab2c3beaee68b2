/*
 * Serializes a GetCommunicationParametersRequest, which has no properties. serialize only casts
 * the context, stores the model, writes nothing to the EXI writer and returns null. getDataFormat
 * builds a media-type string from the stored model's schema name, so serialize must run before it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * GetCommunicationParametersRequest Serializer.
 * 
 */
public class GetCommunicationParametersRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat. It stays null until serialize has run.
     */
    private GetCommunicationParametersRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (GetCommunicationParametersRequest) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/communicationConf";
        String currentNamespacePrefix = "communicationConf";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // GetCommunicationParametersRequest has no properties.

        return null;
        
    }
    
    public String getDataFormat() {
        // Wraps the model's schema name between a fixed prefix and "+xml"; for a schema name S the
        // result is the prefix, then S, then +xml.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
