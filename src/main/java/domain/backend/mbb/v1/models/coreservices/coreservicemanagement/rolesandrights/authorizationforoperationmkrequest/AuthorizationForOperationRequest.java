/*
 * Wraps one AuthorizationForOperationMkRequestType under a fixed schema element name; callers set
 * the inner object, test it with the has method, and read the element name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

/**
 * Model: AuthorizationForOperationRequest
 */
public class AuthorizationForOperationRequest {

    private AuthorizationForOperationMkRequestType authorizationForOperationMkRequest = null;

    public AuthorizationForOperationMkRequestType getAuthorizationForOperationMkRequest() {
        return authorizationForOperationMkRequest;
    }

    public void setAuthorizationForOperationMkRequest(AuthorizationForOperationMkRequestType authorizationForOperationMkRequest) {
        this.authorizationForOperationMkRequest = authorizationForOperationMkRequest;
    }

    /**
     * False until a non-null inner object is set.
     */
    public boolean hasAuthorizationForOperationMkRequest() {
        return authorizationForOperationMkRequest != null;
    }

    /**
     * The element name is a constant and does not follow the wrapped object.
     */
    public String getXSDschemaName() {
        return "authorizationForOperationMkRequest";
    }
}
