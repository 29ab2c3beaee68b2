/*
 * Holds one StopModeReasonType, which is null until set. AnnounceStopModeRequest wraps this type
 * as its payload, and the reason itself is an unvalidated string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

/**
 * Model: AnnounceStopModeRequestType
 */
public class AnnounceStopModeRequestType {

    private StopModeReasonType stopModeReason = null;

    public StopModeReasonType getStopModeReason() {
        return stopModeReason;
    }

    public void setStopModeReason(StopModeReasonType stopModeReason) {
        this.stopModeReason = stopModeReason;
    }

    public boolean hasStopModeReason() {
        return stopModeReason != null;
    }
}
