/*
 * Wraps a single string code. fromString builds a new instance on each call, and the class does
 * not override equals, so two codes with the same text are not equal; compare their toString()
 * values instead.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccommontypes;

/**
 * Enumeration: ResponseCodeType
 */
public class ResponseCodeType {

    private final String value;

    private ResponseCodeType(String value) {
        this.value = value;
    }

    public static ResponseCodeType fromString(String value) {
        return new ResponseCodeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
