/*
 * Wraps one string as a typed value: fromString accepts any text, null included, without checking
 * it, and toString returns it unchanged.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest;

/**
 * Enumeration: CruiseControlEnumType
 */
public class CruiseControlEnumType {

    private final String value;

    private CruiseControlEnumType(String value) {
        this.value = value;
    }

    public static CruiseControlEnumType fromString(String value) {
        return new CruiseControlEnumType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
