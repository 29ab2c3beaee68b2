/*
 * Pairs two optional strings, authentication data and a challenge. Each starts null, is set
 * independently and has its own has check; nothing here ties one to the other or checks their
 * contents.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification;

/**
 * Model: OwnerVerificationType
 */
public class OwnerVerificationType {

    private String authenticationData = null;
    private String challenge = null;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    public boolean hasAuthenticationData() {
        return authenticationData != null;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }
}
