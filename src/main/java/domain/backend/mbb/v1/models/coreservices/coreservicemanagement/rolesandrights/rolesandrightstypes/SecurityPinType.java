/*
 * Same shape as the SecurityPinType in the rolesandrightssecuritypin package, a challenge and a
 * PIN hash, but a separate class, so an instance of one cannot be passed where the other is
 * expected. Both fields start null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Model: SecurityPinType
 */
public class SecurityPinType {

    private String challenge = null;
    private String securityPinHash = null;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
    }

    public String getSecurityPinHash() {
        return securityPinHash;
    }

    public void setSecurityPinHash(String securityPinHash) {
        this.securityPinHash = securityPinHash;
    }

    public boolean hasSecurityPinHash() {
        return securityPinHash != null;
    }
}
