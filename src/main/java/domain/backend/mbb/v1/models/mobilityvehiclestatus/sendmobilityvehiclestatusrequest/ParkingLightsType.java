/*
 * Wraps one raw text value as a class-based enumeration. fromString creates a new instance each
 * call without checks, and toString returns the text.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: ParkingLightsType
 */
public class ParkingLightsType {

    private final String value;

    private ParkingLightsType(String value) {
        this.value = value;
    }

    public static ParkingLightsType fromString(String value) {
        return new ParkingLightsType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
