/*
 * Combines a CrqmRequestType from another package with a NavigationTargetType, and
 * InfocallCallCenterRequest wraps it. Both parts are optional and independent: each starts null,
 * has its own has-check, and can be set without the other.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;

/**
 * Model: InfocallCallCenterRequestType
 */
public class InfocallCallCenterRequestType {

    private CrqmRequestType crqmRequest = null;
    private NavigationTargetType navigationTarget = null;

    public CrqmRequestType getCrqmRequest() {
        return crqmRequest;
    }

    public void setCrqmRequest(CrqmRequestType crqmRequest) {
        this.crqmRequest = crqmRequest;
    }

    public boolean hasCrqmRequest() {
        return crqmRequest != null;
    }

    public NavigationTargetType getNavigationTarget() {
        return navigationTarget;
    }

    public void setNavigationTarget(NavigationTargetType navigationTarget) {
        this.navigationTarget = navigationTarget;
    }

    public boolean hasNavigationTarget() {
        return navigationTarget != null;
    }
}
