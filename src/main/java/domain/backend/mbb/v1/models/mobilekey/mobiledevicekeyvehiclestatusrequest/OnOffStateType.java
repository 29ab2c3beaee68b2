/*
 * Wraps one raw text value as a class-based enumeration. fromString builds a new unchecked
 * instance on every call, and toString returns that text.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

/**
 * Enumeration: OnOffStateType
 */
public class OnOffStateType {

    private final String value;

    private OnOffStateType(String value) {
        this.value = value;
    }

    public static OnOffStateType fromString(String value) {
        return new OnOffStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
