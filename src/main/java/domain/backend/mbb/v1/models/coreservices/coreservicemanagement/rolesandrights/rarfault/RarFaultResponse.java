/*
 * Wraps one FaultType from this package under the element name rarFault; the fault is null until
 * set, and hasRarFault reports whether one is present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault;

/**
 * Model: RarFaultResponse
 */
public class RarFaultResponse {

    private FaultType rarFault = null;

    public FaultType getRarFault() {
        return rarFault;
    }

    public void setRarFault(FaultType rarFault) {
        this.rarFault = rarFault;
    }

    public boolean hasRarFault() {
        return rarFault != null;
    }

    public String getXSDschemaName() {
        return "rarFault";
    }
}
