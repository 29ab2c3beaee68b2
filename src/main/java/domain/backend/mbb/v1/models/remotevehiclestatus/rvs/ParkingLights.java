/*
 * String-backed value for a vehicle's parking lights; each fromString call wraps the given text in
 * a fresh object without checking it.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Enumeration: ParkingLights
 */
public class ParkingLights {

    private final String value;

    private ParkingLights(String value) {
        this.value = value;
    }

    public static ParkingLights fromString(String value) {
        return new ParkingLights(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
