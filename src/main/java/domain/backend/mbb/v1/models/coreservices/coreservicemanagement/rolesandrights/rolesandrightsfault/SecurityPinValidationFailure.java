/*
 * Records a validation failure as three optional strings and one optional delay kept as a nullable
 * Long; each field starts null and has its own has check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

/**
 * Model: SecurityPinValidationFailure
 */
public class SecurityPinValidationFailure {

    private String challenge = null;
    private String user = null;
    private String reason = null;
    private Long delay = null;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }

    /**
     * Unboxes the stored Long, so call hasDelay first; an unset delay throws NullPointerException
     * here.
     */
    public long getDelay() {
        return delay;
    }

    /**
     * Takes a primitive, so once set the delay cannot be cleared through this setter.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public boolean hasDelay() {
        return delay != null;
    }
}
