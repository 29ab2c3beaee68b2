/*
 * Wraps a string as the engine type of a RangeType; fromString accepts any value and returns a new
 * object.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Enumeration: EngineType
 */
public class EngineType {

    private final String value;

    private EngineType(String value) {
        this.value = value;
    }

    public static EngineType fromString(String value) {
        return new EngineType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
