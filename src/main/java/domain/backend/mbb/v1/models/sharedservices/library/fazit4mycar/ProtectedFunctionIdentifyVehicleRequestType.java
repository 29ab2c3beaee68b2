/*
 * Carries one optional authenticationData string. The string is stored as given, with no encoding
 * or length check.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

/**
 * Model: ProtectedFunctionIdentifyVehicleRequestType
 */
public class ProtectedFunctionIdentifyVehicleRequestType {

    private String authenticationData = null;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    public boolean hasAuthenticationData() {
        return authenticationData != null;
    }
}
