/*
 * Wraps a string: fromString builds a fresh instance each call without checking the text and
 * toString returns it, so equal text yields unequal objects unless compared by toString.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Enumeration: SystemSignalType
 */
public class SystemSignalType {

    private final String value;

    private SystemSignalType(String value) {
        this.value = value;
    }

    public static SystemSignalType fromString(String value) {
        return new SystemSignalType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
