/*
 * Wraps one DataAckByRNS payload and reports a fixed schema element name for it.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;

/**
 * Model: DataAckByRNSRequest
 */
public class DataAckByRNSRequest {

    private DataAckByRNS dataAckByRNS = null;

    public DataAckByRNS getDataAckByRNS() {
        return dataAckByRNS;
    }

    public void setDataAckByRNS(DataAckByRNS dataAckByRNS) {
        this.dataAckByRNS = dataAckByRNS;
    }

    public boolean hasDataAckByRNS() {
        return dataAckByRNS != null;
    }

    /**
     * Returns the same constant name whether or not a payload has been set.
     */
    public String getXSDschemaName() {
        return "dataAckByRNS";
    }
}
