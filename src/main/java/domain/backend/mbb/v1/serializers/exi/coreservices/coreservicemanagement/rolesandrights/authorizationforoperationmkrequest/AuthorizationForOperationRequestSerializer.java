/*
 * Wraps an operation-authorization request by passing its one required inner value to
 * AuthorizationForOperationMkRequestTypeSerializer, using the roles-and-rights namespace and the
 * caller's element name. The model given to serialize is stored so getDataFormat can build a media
 * type from it later.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class AuthorizationForOperationRequestSerializer implements IModelSerializer {

    private AuthorizationForOperationRequest model = null;

    /**
     * Delegates serialization of the wrapped element to its type serializer.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        this.model = (AuthorizationForOperationRequest) ctx.model;
        String elementNamespace = "http://www.vw.com/mbb/rolesAndRights";
        String elementNamespacePrefix = "rolesAndRights";
        // The writer and element name carry over and only the namespace changes, so the delegate
        // writes the caller's name in this namespace. The model is attached only after presence is
        // confirmed.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", ctx.name);
        IModelSerializer serializer;

        if (this.model.hasAuthorizationForOperationMkRequest()) {
            serializer = new AuthorizationForOperationMkRequestTypeSerializer();
            currentCtx.model = this.model.getAuthorizationForOperationMkRequest();
            serializer.serialize(currentCtx);
        } else {
            // An absent inner request fails before anything reaches the writer.
            throw new SerializerException("Missing required Element authorizationForOperationMkRequest");
        }

        return null;
    }

    /**
     * Reads the schema name of the model stored by serialize, so serialize has to be called first.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
