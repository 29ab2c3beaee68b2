/*
 * Immutable wrapper around one string, created only through fromString, which neither checks nor
 * reuses values; toString hands the same string back.
 */
package domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob;

/**
 * Enumeration: DataModeType
 */
public class DataModeType {

    private final String value;

    private DataModeType(String value) {
        this.value = value;
    }

    public static DataModeType fromString(String value) {
        return new DataModeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
