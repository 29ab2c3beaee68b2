/*
 * Pairs a MinimumSetOfData with a timestamp held as a boxed long; the data object is null until
 * set and is checked with hasMinimumSetOfData.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

/**
 * Model: ECallSMS
 */
public class ECallSMS {

    private MinimumSetOfData minimumSetOfData = null;
    private Long timestamp = null;

    public MinimumSetOfData getMinimumSetOfData() {
        return minimumSetOfData;
    }

    /**
     * Passing null clears the data again.
     */
    public void setMinimumSetOfData(MinimumSetOfData minimumSetOfData) {
        this.minimumSetOfData = minimumSetOfData;
    }

    public boolean hasMinimumSetOfData() {
        return minimumSetOfData != null;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
