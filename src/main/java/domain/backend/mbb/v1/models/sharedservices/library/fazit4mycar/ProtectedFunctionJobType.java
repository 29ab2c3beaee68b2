/*
 * Carries one optional authenticationRequest string. setAuthenticationRequest stores it unchanged,
 * and hasAuthenticationRequest is false only while it is null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

/**
 * Model: ProtectedFunctionJobType
 */
public class ProtectedFunctionJobType {

    private String authenticationRequest = null;

    public String getAuthenticationRequest() {
        return authenticationRequest;
    }

    public void setAuthenticationRequest(String authenticationRequest) {
        this.authenticationRequest = authenticationRequest;
    }

    public boolean hasAuthenticationRequest() {
        return authenticationRequest != null;
    }
}
