/*
 * Describes a fault with two optional parts: a generic ErrorType detail and a
 * SecurityPinValidationFailureType record. Each part starts null and is set on its own, so a fault
 * may carry either, both or neither; the has methods let a handler choose which part to read.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;

/**
 * Model: FaultType
 */
public class FaultType {

    private ErrorType detail = null;
    private SecurityPinValidationFailureType securityPinValidationFailure = null;

    public ErrorType getDetail() {
        return detail;
    }

    public void setDetail(ErrorType detail) {
        this.detail = detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public SecurityPinValidationFailureType getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailureType securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}
