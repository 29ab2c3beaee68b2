/*
 * Describes a fault with an optional ErrorType detail and an optional SecurityPinValidationFailure
 * from this same package, unlike the similarly named type under rarfault. Both parts start null
 * and are independent, so either, both or neither may be present; check the has methods before
 * reading.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;

/**
 * Model: FaultType
 */
public class FaultType {

    private ErrorType detail = null;
    private SecurityPinValidationFailure securityPinValidationFailure = null;

    public ErrorType getDetail() {
        return detail;
    }

    public void setDetail(ErrorType detail) {
        this.detail = detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public SecurityPinValidationFailure getSecurityPinValidationFailure() {
        return securityPinValidationFailure;
    }

    public void setSecurityPinValidationFailure(SecurityPinValidationFailure securityPinValidationFailure) {
        this.securityPinValidationFailure = securityPinValidationFailure;
    }

    public boolean hasSecurityPinValidationFailure() {
        return securityPinValidationFailure != null;
    }
}
