/*
 * Serializes a SetCommunicationParametersErrorRequest by delegating its single required child, the
 * error description, to SetCommunicationParametersErrorTypeSerializer. serialize creates a child
 * context that reuses the caller's writer and element name with the communicationConf prefix and
 * namespace, sets the child model on it and passes it on. The request adds no element of its own.
 * If the model reports no error child, a SerializerException is thrown and nothing is delegated.
 * getDataFormat relies on the model saved by serialize, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorTypeSerializer;

/**
 * SetCommunicationParametersErrorRequest Serializer.
 * 
 */
public class SetCommunicationParametersErrorRequestSerializer implements IModelSerializer {

    /**
     * Holds the model from the last serialize call so that getDataFormat can read its schema name.
     */
    private SetCommunicationParametersErrorRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (SetCommunicationParametersErrorRequest) context.model;
        
        String currentNamespace = "http://www.vw.com/mbb/communicationConf";
        String currentNamespacePrefix = "communicationConf";
        // The new context keeps the caller's writer and element name. Its model starts as null and
        // is set only once the required child is known to exist.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // SetCommunicationParametersErrorRequest has no attributes. Serialze models first.
        // Serialization of complex types and elements

        // Check if required references are avilable.
        // If available, serialize. Else throw exception for missing required
        // references.
        boolean param1InModel = false;
        // The has-check decides between delegating and failing; no default value is written for a
        // missing child.
        if (this.model.hasSetCommunicationParametersError()) {
            param1InModel = true;
        }
        if (param1InModel == true) {
            IModelSerializer objserialzer = ((SetCommunicationParametersErrorTypeSerializer) new SetCommunicationParametersErrorTypeSerializer());
            nextContext.model = this.model.getSetCommunicationParametersError();
            // The child serializer writes through the writer shared in nextContext, and its return
            // value is ignored.
            objserialzer.serialize(nextContext);
        } else {
            // The message names the missing element so the caller can tell which required part was
            // absent.
            throw new SerializerException("Missing required Element setCommunicationParametersError");
        }
        
        return null;
        

    }

    public String getDataFormat() {
        // Built from the stored model, so calling it before serialize has run fails on the null
        // field.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
