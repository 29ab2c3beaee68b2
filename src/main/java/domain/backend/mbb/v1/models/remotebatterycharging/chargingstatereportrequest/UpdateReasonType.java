/*
 * Wraps a raw string as an open-ended update reason value. No set of allowed values is checked,
 * and null is kept as given.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

/**
 * Enumeration: UpdateReasonType
 */
public class UpdateReasonType {

    private final String value;

    private UpdateReasonType(String value) {
        this.value = value;
    }

    /**
     * This always creates a new instance and equals is not overridden, so two reasons built from
     * the same string match only by toString.
     */
    public static UpdateReasonType fromString(String value) {
        return new UpdateReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
