/*
 * Holds an initialization vector and a spin value as strings plus a spin version kept as a
 * nullable Long. Each field starts null, is set independently and has a has check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

/**
 * Model: SecurityPinType
 */
public class SecurityPinType {

    private String initializationVector = null;
    private String spin = null;
    private Long spinVersion = null;

    public String getInitializationVector() {
        return initializationVector;
    }

    public void setInitializationVector(String initializationVector) {
        this.initializationVector = initializationVector;
    }

    public boolean hasInitializationVector() {
        return initializationVector != null;
    }

    public String getSpin() {
        return spin;
    }

    public void setSpin(String spin) {
        this.spin = spin;
    }

    public boolean hasSpin() {
        return spin != null;
    }

    /**
     * Unboxes the stored Long, so call hasSpinVersion first; an unset version throws
     * NullPointerException.
     */
    public long getSpinVersion() {
        return spinVersion;
    }

    /**
     * Takes a primitive, so the version cannot be cleared back to null through this setter.
     */
    public void setSpinVersion(long spinVersion) {
        this.spinVersion = spinVersion;
    }

    public boolean hasSpinVersion() {
        return spinVersion != null;
    }
}
