/*
 * Records a validation failure as three strings (challenge, reason, user) and two counts stored as
 * nullable Long. Every field starts null and has a has check; the numeric accessors take and
 * return primitive long.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

/**
 * Model: SecurityPinValidationFailureType
 */
public class SecurityPinValidationFailureType {

    private String challenge = null;
    private String reason = null;
    private Long remainingTries = null;
    private Long spinLockedWaitingTimeInSeconds = null;
    private String user = null;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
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
     * Unboxes the stored Long, so check hasRemainingTries first; reading while unset throws
     * NullPointerException.
     */
    public long getRemainingTries() {
        return remainingTries;
    }

    /**
     * Autoboxed, so this setter can never restore the unset state.
     */
    public void setRemainingTries(long remainingTries) {
        this.remainingTries = remainingTries;
    }

    public boolean hasRemainingTries() {
        return remainingTries != null;
    }

    /**
     * Same unboxing precondition: call hasSpinLockedWaitingTimeInSeconds before reading.
     */
    public long getSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds;
    }

    public void setSpinLockedWaitingTimeInSeconds(long spinLockedWaitingTimeInSeconds) {
        this.spinLockedWaitingTimeInSeconds = spinLockedWaitingTimeInSeconds;
    }

    public boolean hasSpinLockedWaitingTimeInSeconds() {
        return spinLockedWaitingTimeInSeconds != null;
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
}
