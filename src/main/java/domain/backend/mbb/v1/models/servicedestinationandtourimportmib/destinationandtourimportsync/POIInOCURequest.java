/*
 * Wraps one POIInOCU payload; getXSDschemaName returns a fixed element name that does not depend
 * on the payload.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;

/**
 * Model: POIInOCURequest
 */
public class POIInOCURequest {

    /**
     * Stays null until setPOIInOCU runs.
     */
    private POIInOCU pOIInOCU = null;

    public POIInOCU getPOIInOCU() {
        return pOIInOCU;
    }

    public void setPOIInOCU(POIInOCU pOIInOCU) {
        this.pOIInOCU = pOIInOCU;
    }

    public boolean hasPOIInOCU() {
        return pOIInOCU != null;
    }

    public String getXSDschemaName() {
        return "POIInOCU";
    }
}
