/*
 * Carries two optional challenge strings and a hash procedure version kept as a nullable Long;
 * every field starts null and has its own has check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

/**
 * Model: SecurityPinTransmissionType
 */
public class SecurityPinTransmissionType {

    private String challenge = null;
    private String userChallenge = null;
    private Long hashProcedureVersion = null;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public String getUserChallenge() {
        return userChallenge;
    }

    public void setUserChallenge(String userChallenge) {
        this.userChallenge = userChallenge;
    }

    public boolean hasUserChallenge() {
        return userChallenge != null;
    }

    /**
     * Unboxes the stored Long, so call hasHashProcedureVersion first; reading while unset throws
     * NullPointerException.
     */
    public long getHashProcedureVersion() {
        return hashProcedureVersion;
    }

    /**
     * Accepts a primitive, so the version can be set but not reset to null here.
     */
    public void setHashProcedureVersion(long hashProcedureVersion) {
        this.hashProcedureVersion = hashProcedureVersion;
    }

    public boolean hasHashProcedureVersion() {
        return hashProcedureVersion != null;
    }
}
