/*
 * Wraps any string, null included, without checking it against a fixed set; fromString builds a
 * new instance on each call and toString returns the string unchanged.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Enumeration: IdCriteriaType
 */
public class IdCriteriaType {

    private final String value;

    private IdCriteriaType(String value) {
        this.value = value;
    }

    public static IdCriteriaType fromString(String value) {
        return new IdCriteriaType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
