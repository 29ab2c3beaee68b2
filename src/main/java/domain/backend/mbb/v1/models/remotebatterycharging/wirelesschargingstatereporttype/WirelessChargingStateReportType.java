/*
 * Collects an optional wireless charging state report: charging and connection states, a Z mover
 * error state, LED colour and state, panel state, a nested temporary deactivation, a charging mode
 * and a numeric error code. Each value starts null and is read and written independently, and the
 * has-methods tell a missing value from a present one. Eight fields are reference types whose
 * getters simply return null when unset. The error code alone is a boxed Long behind a primitive
 * getter and setter.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Model: WirelessChargingStateReportType
 */
public class WirelessChargingStateReportType {

    /**
     * Resolves to this package's ChargingStateType, not remotebattery's, because the class sits in
     * the same package and imports neither.
     */
    private ChargingStateType chargingState = null;
    private ConnectionStateType connectionState = null;
    private ErrorStateZMoverType errorStateZMover = null;
    /**
     * The LED types here are likewise the same-package versions.
     */
    private LEDColorType ledColor = null;
    private LEDStateType ledState = null;
    private PanelStateType panelState = null;
    /**
     * Nested model; hasTemporaryDeactivation reports only whether the object exists, not whether
     * its own fields are set.
     */
    private TemporaryDeactivationType temporaryDeactivation = null;
    private WirelessChargingMode wirelessChargingMode = null;
    /**
     * Boxed so that absent can be told apart from any numeric code.
     */
    private Long chargingStateErrorCode = null;

    public ChargingStateType getChargingState() {
        return chargingState;
    }

    /**
     * Passing null clears the value, which the primitive error-code setter cannot do.
     */
    public void setChargingState(ChargingStateType chargingState) {
        this.chargingState = chargingState;
    }

    public boolean hasChargingState() {
        return chargingState != null;
    }

    public ConnectionStateType getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(ConnectionStateType connectionState) {
        this.connectionState = connectionState;
    }

    public boolean hasConnectionState() {
        return connectionState != null;
    }

    public ErrorStateZMoverType getErrorStateZMover() {
        return errorStateZMover;
    }

    public void setErrorStateZMover(ErrorStateZMoverType errorStateZMover) {
        this.errorStateZMover = errorStateZMover;
    }

    public boolean hasErrorStateZMover() {
        return errorStateZMover != null;
    }

    public LEDColorType getLedColor() {
        return ledColor;
    }

    public void setLedColor(LEDColorType ledColor) {
        this.ledColor = ledColor;
    }

    public boolean hasLedColor() {
        return ledColor != null;
    }

    public LEDStateType getLedState() {
        return ledState;
    }

    public void setLedState(LEDStateType ledState) {
        this.ledState = ledState;
    }

    public boolean hasLedState() {
        return ledState != null;
    }

    public PanelStateType getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelStateType panelState) {
        this.panelState = panelState;
    }

    public boolean hasPanelState() {
        return panelState != null;
    }

    public TemporaryDeactivationType getTemporaryDeactivation() {
        return temporaryDeactivation;
    }

    public void setTemporaryDeactivation(TemporaryDeactivationType temporaryDeactivation) {
        this.temporaryDeactivation = temporaryDeactivation;
    }

    public boolean hasTemporaryDeactivation() {
        return temporaryDeactivation != null;
    }

    public WirelessChargingMode getWirelessChargingMode() {
        return wirelessChargingMode;
    }

    public void setWirelessChargingMode(WirelessChargingMode wirelessChargingMode) {
        this.wirelessChargingMode = wirelessChargingMode;
    }

    public boolean hasWirelessChargingMode() {
        return wirelessChargingMode != null;
    }

    /**
     * Unboxing throws NullPointerException when no code was set; call hasChargingStateErrorCode
     * first.
     */
    public long getChargingStateErrorCode() {
        return chargingStateErrorCode;
    }

    /**
     * Once a code is set, this setter cannot return the field to absent.
     */
    public void setChargingStateErrorCode(long chargingStateErrorCode) {
        this.chargingStateErrorCode = chargingStateErrorCode;
    }

    public boolean hasChargingStateErrorCode() {
        return chargingStateErrorCode != null;
    }
}
