/*
 * Envelope holding one hotspot configuration request body, null until set; getXSDschemaName
 * returns the fixed name rhcHotspotConfigRequest whether or not the body is present.
 */
package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

/**
 * Model: RhcHotspotConfigRequest
 */
public class RhcHotspotConfigRequest {

    private RhcHotspotConfigRequestType rhcHotspotConfigRequest = null;

    public RhcHotspotConfigRequestType getRhcHotspotConfigRequest() {
        return rhcHotspotConfigRequest;
    }

    public void setRhcHotspotConfigRequest(RhcHotspotConfigRequestType rhcHotspotConfigRequest) {
        this.rhcHotspotConfigRequest = rhcHotspotConfigRequest;
    }

    public boolean hasRhcHotspotConfigRequest() {
        return rhcHotspotConfigRequest != null;
    }

    public String getXSDschemaName() {
        return "rhcHotspotConfigRequest";
    }
}
