/*
 * Pairs a count of free RNS positions with a POI identifier, both optional and held as nullable
 * Long values.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Model: DataAckByRNS
 */
public class DataAckByRNS {

    private Long freeRNSPositions = null;
    private Long pOIID = null;

    /**
     * Unboxes the stored Long, so reading it before setFreeRNSPositions throws
     * NullPointerException; getPOIID behaves the same.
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

    public long getPOIID() {
        return pOIID;
    }

    public void setPOIID(long pOIID) {
        this.pOIID = pOIID;
    }

    public boolean hasPOIID() {
        return pOIID != null;
    }
}
