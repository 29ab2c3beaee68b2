/*
 * Holds one optional string that starts null. The has-method checks only for null, so an empty
 * string set here still reports as present.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest;

/**
 * Model: RemoteDataExchangeRequestType
 */
public class RemoteDataExchangeRequestType {

    private String authenticationResponseData = null;

    public String getAuthenticationResponseData() {
        return authenticationResponseData;
    }

    public void setAuthenticationResponseData(String authenticationResponseData) {
        this.authenticationResponseData = authenticationResponseData;
    }

    public boolean hasAuthenticationResponseData() {
        return authenticationResponseData != null;
    }
}
