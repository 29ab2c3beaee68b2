/*
 * Groups a MinimumSetOfData, an optional ExtendedSetOfData and a sequence number for one message.
 */
package domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall;

/**
 * Model: ECallInband
 */
public class ECallInband {

    /**
     * Both data sets are stored by reference and stay null until set, so test them with the
     * has-methods before use.
     */
    private ExtendedSetOfData extendedSetOfData = null;
    private MinimumSetOfData minimumSetOfData = null;
    private Long sequenceNumber = null;

    public ExtendedSetOfData getExtendedSetOfData() {
        return extendedSetOfData;
    }

    public void setExtendedSetOfData(ExtendedSetOfData extendedSetOfData) {
        this.extendedSetOfData = extendedSetOfData;
    }

    public boolean hasExtendedSetOfData() {
        return extendedSetOfData != null;
    }

    public MinimumSetOfData getMinimumSetOfData() {
        return minimumSetOfData;
    }

    public void setMinimumSetOfData(MinimumSetOfData minimumSetOfData) {
        this.minimumSetOfData = minimumSetOfData;
    }

    public boolean hasMinimumSetOfData() {
        return minimumSetOfData != null;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
