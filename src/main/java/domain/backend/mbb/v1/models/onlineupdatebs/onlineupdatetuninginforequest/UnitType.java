/*
 * Wraps a unit string. Instances come only from fromString, and each call creates a new object.
 * Because equals is not overridden, compare toString results rather than instances.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Enumeration: UnitType
 */
public class UnitType {

    private final String value;

    private UnitType(String value) {
        this.value = value;
    }

    public static UnitType fromString(String value) {
        return new UnitType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
