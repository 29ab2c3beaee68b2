/*
 * Holds an energy-flow value as plain text; any string, null included, is accepted, and toString
 * returns exactly what fromString was given.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: EnergyFlowType
 */
public class EnergyFlowType {

    private final String value;

    private EnergyFlowType(String value) {
        this.value = value;
    }

    public static EnergyFlowType fromString(String value) {
        return new EnergyFlowType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
