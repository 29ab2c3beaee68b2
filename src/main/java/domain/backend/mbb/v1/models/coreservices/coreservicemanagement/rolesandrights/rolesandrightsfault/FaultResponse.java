/*
 * Wraps the FaultType of this package, not the rarfault one, under the element name fault; the
 * fault starts null and hasFault reports whether it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

/**
 * Model: FaultResponse
 */
public class FaultResponse {

    private FaultType fault = null;

    public FaultType getFault() {
        return fault;
    }

    public void setFault(FaultType fault) {
        this.fault = fault;
    }

    public boolean hasFault() {
        return fault != null;
    }

    public String getXSDschemaName() {
        return "fault";
    }
}
