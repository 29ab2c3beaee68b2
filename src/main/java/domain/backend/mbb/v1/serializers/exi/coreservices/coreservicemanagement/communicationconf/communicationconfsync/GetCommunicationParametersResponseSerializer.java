/*
 * Serializes a GetCommunicationParametersResponse by handing its one required child, the
 * communication parameters, to CommunicationParametersTypeSerializer. serialize builds a child
 * context that shares the caller's writer and element name but carries the communicationConf
 * prefix and namespace. It puts the child model into that context and delegates; this class writes
 * no element of its own. A missing child stops serialization with a SerializerException.
 * getDataFormat reads the model stored by serialize, so call serialize first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersTypeSerializer;

/**
 * GetCommunicationParametersResponse Serializer.
 * 
 */
public class GetCommunicationParametersResponseSerializer implements IModelSerializer {

    /**
     * Written by serialize and read by getDataFormat; it is null before the first serialize call.
     */
    private GetCommunicationParametersResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (GetCommunicationParametersResponse) context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/communicationConf";
        String currentNamespacePrefix = "communicationConf";
        // The child context starts with a null model and keeps the caller's element name; only the
        // model is filled in below before delegating.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // GetCommunicationParametersResponse has no attributes. Serialze models first.
        // Serialization of complex types and elements

        // Check if required references are avilable.
        // If available, serialize. Else throw exception for missing required
        // references.
        boolean param1InModel = false;
        if (this.model.hasCommunicationParameters()) {
            param1InModel = true;
        }
        if (param1InModel == true) {
            IModelSerializer objserialzer = ((CommunicationParametersTypeSerializer) new CommunicationParametersTypeSerializer());
            nextContext.model = this.model.getCommunicationParameters();
            // Any value the child serializer returns is discarded, because its output goes through
            // the shared writer.
            objserialzer.serialize(nextContext);
        } else {
            // The element is required, so an absent child is an error rather than an empty
            // element.
            throw new SerializerException("Missing required Element communicationParameters");
        }
        
        return null;
        

    }

    public String getDataFormat() {
        // Depends on this.model, so it works only after serialize has stored a model.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
