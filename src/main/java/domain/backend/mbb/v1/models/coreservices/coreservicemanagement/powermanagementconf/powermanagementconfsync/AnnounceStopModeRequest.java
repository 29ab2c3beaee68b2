/*
 * Wraps one AnnounceStopModeRequestType, which in turn holds the StopModeReasonType. The reason is
 * therefore two getters down, and each level may be null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;

/**
 * Model: AnnounceStopModeRequest
 */
public class AnnounceStopModeRequest {

    private AnnounceStopModeRequestType announceStopModeRequest = null;

    public AnnounceStopModeRequestType getAnnounceStopModeRequest() {
        return announceStopModeRequest;
    }

    public void setAnnounceStopModeRequest(AnnounceStopModeRequestType announceStopModeRequest) {
        this.announceStopModeRequest = announceStopModeRequest;
    }

    public boolean hasAnnounceStopModeRequest() {
        return announceStopModeRequest != null;
    }

    /**
     * Returns announceStopModeRequest even when no payload was set.
     */
    public String getXSDschemaName() {
        return "announceStopModeRequest";
    }
}
