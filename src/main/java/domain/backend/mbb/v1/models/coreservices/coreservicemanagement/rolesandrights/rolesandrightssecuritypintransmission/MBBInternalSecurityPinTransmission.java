/*
 * Wraps one SecurityPinTransmissionType and defines no schema element name; the field starts null,
 * and hasSecurityPinTransmission reports whether it was set before callers read it.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

/**
 * Model: MBBInternalSecurityPinTransmission
 */
public class MBBInternalSecurityPinTransmission {

    private SecurityPinTransmissionType securityPinTransmission = null;

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
    }
}
