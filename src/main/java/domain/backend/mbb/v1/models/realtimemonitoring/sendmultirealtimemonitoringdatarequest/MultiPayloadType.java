/*
 * Pairs one diagnostic data object with a numeric counter, both optional and null until set.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;

/**
 * Model: MultiPayloadType
 */
public class MultiPayloadType {

    private Long multiPayloadCounter = null;
    private ObdcData obdcData = null;

    /**
     * Unboxes the counter and throws NullPointerException when it was never set; check
     * hasMultiPayloadCounter first.
     */
    public long getMultiPayloadCounter() {
        return multiPayloadCounter;
    }

    public void setMultiPayloadCounter(long multiPayloadCounter) {
        this.multiPayloadCounter = multiPayloadCounter;
    }

    public boolean hasMultiPayloadCounter() {
        return multiPayloadCounter != null;
    }

    public ObdcData getObdcData() {
        return obdcData;
    }

    /**
     * Stores the data object by reference without copying it.
     */
    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
    }
}
