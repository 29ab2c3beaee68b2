/*
 * Body of a hotspot configuration message: on/off state, network name, security type and
 * passphrase, active clients, reset flag, session id, and status and error codes. Most values are
 * plain text with no parsing or validation here; only the reset flag is wrapped and the session id
 * is numeric. Every field starts null, each has-method tests for null, and only getSessionId can
 * throw, because it unboxes.
 */
package domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest;

/**
 * Model: RhcHotspotConfigRequestType
 */
public class RhcHotspotConfigRequestType {

    /**
     * Held as text rather than a count; any parsing is left to callers.
     */
    private String activeClients = null;
    private String errorCode = null;
    private String onOffState = null;
    private String passphrase = null;
    /**
     * Built through ResetFlagType.fromString, so any text is accepted; read it back with toString.
     */
    private ResetFlagType resetFlag = null;
    private String securityType = null;
    private Long sessionId = null;
    private String sSID = null;
    private String statusCode = null;

    public String getActiveClients() {
        return activeClients;
    }

    public void setActiveClients(String activeClients) {
        this.activeClients = activeClients;
    }

    public boolean hasActiveClients() {
        return activeClients != null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getOnOffState() {
        return onOffState;
    }

    public void setOnOffState(String onOffState) {
        this.onOffState = onOffState;
    }

    public boolean hasOnOffState() {
        return onOffState != null;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public boolean hasPassphrase() {
        return passphrase != null;
    }

    public ResetFlagType getResetFlag() {
        return resetFlag;
    }

    public void setResetFlag(ResetFlagType resetFlag) {
        this.resetFlag = resetFlag;
    }

    public boolean hasResetFlag() {
        return resetFlag != null;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public boolean hasSecurityType() {
        return securityType != null;
    }

    /**
     * Unboxes sessionId; an unset value throws NullPointerException, so check hasSessionId first.
     */
    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public boolean hasSessionId() {
        return sessionId != null;
    }

    public String getSSID() {
        return sSID;
    }

    public void setSSID(String sSID) {
        this.sSID = sSID;
    }

    public boolean hasSSID() {
        return sSID != null;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean hasStatusCode() {
        return statusCode != null;
    }
}
