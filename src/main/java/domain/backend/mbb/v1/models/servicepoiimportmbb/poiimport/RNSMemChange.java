/*
 * Reports a new count of free RNS positions as one optional Long value.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Model: RNSMemChange
 */
public class RNSMemChange {

    private Long freeRNSPositions = null;

    /**
     * Unboxes the field, so it throws NullPointerException until setFreeRNSPositions has been
     * called.
     */
    public long getFreeRNSPositions() {
        return freeRNSPositions;
    }

    public void setFreeRNSPositions(long freeRNSPositions) {
        this.freeRNSPositions = freeRNSPositions;
    }

    public boolean hasFreeRNSPositions() {
        return freeRNSPositions != null;
    }
}
