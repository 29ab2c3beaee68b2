/*
 * Holds one optional challenge string; it starts null, and hasChallenge is the test callers use to
 * tell unset from set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

/**
 * Model: FpinChallenge
 */
public class FpinChallenge {

    private String challenge = null;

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
