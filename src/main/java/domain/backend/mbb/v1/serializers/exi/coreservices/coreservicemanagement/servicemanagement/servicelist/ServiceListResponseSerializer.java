package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * ServiceListResponse Serializer.
 */     
public class ServiceListResponseSerializer implements IModelSerializer {

    private ServiceListResponse model = null;

    /**
     * Top-level entry point. It writes no wrapper element of its own and hands the collection to
     * its serializer under the name the caller passed in.
     */
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ServiceListResponse) context.model;

        final String r_currentNamespace = "http://www.vw.com/mbb/serviceManagement", r_currentNamespacePrefix = "sm";
        ExiSerializationContext nextContext = new ExiSerializationContext( context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name );
        IModelSerializer serializer;

        // check serviceListCollection
        if (!model.hasServiceListCollection())
            throw new SerializerException("Missing required Element serviceListCollection");

        serializer = new ServiceListCollectionTypeSerializer();
        nextContext.model = model.getServiceListCollection();
        serializer.serialize( nextContext );
        
        return null;  // no output needs to be returned, everything is written directly into the provided writer
    }

    /**
     * Returns the data format string for this model object, built from its XSD schema name.
     * 
     * @return string containing data format specification for this model according to backend naming conventions
     */
    public String getDataFormat() {
    // Built from the model stored by serialize. Calling this before serialize dereferences a null
    // model.
    return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
}

}
