/*
 * Wraps one SpeedLimitViolationRequestType in a nullable field and names the schema the request
 * maps to. Unlike SpeedLimitErrorRequest, it returns a non-null name.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;

/**
 * Model: SpeedLimitViolationRequest
 */
public class SpeedLimitViolationRequest {

    private SpeedLimitViolationRequestType speedLimitViolationRequestType = null;

    public SpeedLimitViolationRequestType getSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType;
    }

    public void setSpeedLimitViolationRequestType(SpeedLimitViolationRequestType speedLimitViolationRequestType) {
        this.speedLimitViolationRequestType = speedLimitViolationRequestType;
    }

    public boolean hasSpeedLimitViolationRequestType() {
        return speedLimitViolationRequestType != null;
    }

    /**
     * Returns a constant name, the same whether or not the violation payload is set.
     */
    public String getXSDschemaName() {
        return "speedLimitViolationRequestType";
    }
}
