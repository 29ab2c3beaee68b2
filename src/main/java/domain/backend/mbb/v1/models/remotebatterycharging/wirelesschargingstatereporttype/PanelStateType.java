/*
 * Wraps a panel-state string unchecked; each fromString call yields a new instance, compared by
 * identity.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: PanelStateType
 */
public class PanelStateType {

    private final String value;

    private PanelStateType(String value) {
        this.value = value;
    }

    public static PanelStateType fromString(String value) {
        return new PanelStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
