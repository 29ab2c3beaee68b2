/*
 * Wraps an advice code string, created only through fromString. Any string is accepted, including
 * null, which toString then returns, so this class does not limit which codes exist.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest;

/**
 * Enumeration: PushRepairAdviceCode
 */
public class PushRepairAdviceCode {

    private final String value;

    private PushRepairAdviceCode(String value) {
        this.value = value;
    }

    public static PushRepairAdviceCode fromString(String value) {
        return new PushRepairAdviceCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
