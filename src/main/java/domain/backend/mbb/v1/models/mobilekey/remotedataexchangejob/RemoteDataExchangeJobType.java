/*
 * Holds one optional string that starts null. hasAuthenticationRequestData is true exactly when
 * the getter would return non-null; an empty string still counts as set.
 */
package domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob;

/**
 * Model: RemoteDataExchangeJobType
 */
public class RemoteDataExchangeJobType {

    private String authenticationRequestData = null;

    public String getAuthenticationRequestData() {
        return authenticationRequestData;
    }

    public void setAuthenticationRequestData(String authenticationRequestData) {
        this.authenticationRequestData = authenticationRequestData;
    }

    public boolean hasAuthenticationRequestData() {
        return authenticationRequestData != null;
    }
}
