/*
 * String wrapper used for TelemetricVehicleData's actuation field; fromString stores any text
 * unchecked, and toString returns it as stored.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Enumeration: VehicleStatusReason
 */
public class VehicleStatusReason {

    private final String value;

    private VehicleStatusReason(String value) {
        this.value = value;
    }

    public static VehicleStatusReason fromString(String value) {
        return new VehicleStatusReason(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
