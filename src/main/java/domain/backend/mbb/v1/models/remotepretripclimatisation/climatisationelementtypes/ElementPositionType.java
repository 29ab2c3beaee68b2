/*
 * Wraps a raw position string. fromString builds a new instance on every call without checking the
 * value, and toString gives the same string back.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Enumeration: ElementPositionType
 */
public class ElementPositionType {

    private final String value;

    private ElementPositionType(String value) {
        this.value = value;
    }

    public static ElementPositionType fromString(String value) {
        return new ElementPositionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
