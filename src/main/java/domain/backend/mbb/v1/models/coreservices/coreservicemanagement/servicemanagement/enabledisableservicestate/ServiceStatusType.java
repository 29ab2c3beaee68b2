/*
 * Holds a service status and the list of reasons for it, both null until set; each has method
 * reports whether its field is non-null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import java.util.List;

/**
 * Model: ServiceStatusType
 */
public class ServiceStatusType {

    private List<StatusReasonType> reason = null;
    private EnableDisableServiceState status = null;

    public List<StatusReasonType> getReason() {
        return reason;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getReason.
     */
    public void setReason(List<StatusReasonType> reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return reason != null;
    }

    public EnableDisableServiceState getStatus() {
        return status;
    }

    public void setStatus(EnableDisableServiceState status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
