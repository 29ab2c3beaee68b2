/*
 * Wraps any string, null included, with no list of allowed values; fromString makes a new instance
 * on every call and equals is not overridden, so compare toString results instead.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

/**
 * Enumeration: RepairAdviceCode
 */
public class RepairAdviceCode {

    private final String value;

    private RepairAdviceCode(String value) {
        this.value = value;
    }

    public static RepairAdviceCode fromString(String value) {
        return new RepairAdviceCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
