/*
 * Holds a username, a challenge and a numeric version, each null until set; PairingResponse
 * carries it as its payload.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration;

/**
 * Model: Registration
 */
public class Registration {

    private String username = null;
    private String challenge = null;
    private Double version = null;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean hasUsername() {
        return username != null;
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

    /**
     * Unboxes the stored Double, so it throws NullPointerException while version is unset; check
     * hasVersion first.
     */
    public double getVersion() {
        return version;
    }

    /**
     * Autoboxes the primitive, so after any call hasVersion stays true and version cannot be
     * cleared back to null.
     */
    public void setVersion(double version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
