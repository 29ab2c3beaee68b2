/*
 * Holds enrollment details: a challenge string, a status value and two numeric counts stored as
 * nullable Long. Every field starts null and has a has check; the numeric getters and setters use
 * primitive long while storage stays boxed.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

/**
 * Model: EnrollmentInfoType
 */
public class EnrollmentInfoType {

    private String challenge = null;
    private EnrollmentStatusType enrollmentStatus = null;
    private Long numberOfKeys = null;
    private Long timeOutInSeconds = null;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public EnrollmentStatusType getEnrollmentStatus() {
        return enrollmentStatus;
    }

    public void setEnrollmentStatus(EnrollmentStatusType enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }

    public boolean hasEnrollmentStatus() {
        return enrollmentStatus != null;
    }

    /**
     * Unboxes the stored Long, so call hasNumberOfKeys first: reading while unset throws
     * NullPointerException.
     */
    public long getNumberOfKeys() {
        return numberOfKeys;
    }

    /**
     * Autoboxes the primitive, so once set this field cannot be cleared back to null through the
     * setter.
     */
    public void setNumberOfKeys(long numberOfKeys) {
        this.numberOfKeys = numberOfKeys;
    }

    public boolean hasNumberOfKeys() {
        return numberOfKeys != null;
    }

    /**
     * Same precondition as getNumberOfKeys: check hasTimeOutInSeconds before calling.
     */
    public long getTimeOutInSeconds() {
        return timeOutInSeconds;
    }

    public void setTimeOutInSeconds(long timeOutInSeconds) {
        this.timeOutInSeconds = timeOutInSeconds;
    }

    public boolean hasTimeOutInSeconds() {
        return timeOutInSeconds != null;
    }
}
