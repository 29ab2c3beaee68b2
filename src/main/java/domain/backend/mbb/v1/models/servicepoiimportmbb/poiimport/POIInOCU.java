/*
 * Holds a single optional POI identifier as a nullable Long, read only after hasPOIID confirms it
 * is set.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

/**
 * Model: POIInOCU
 */
public class POIInOCU {

    private Long pOIID = null;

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
