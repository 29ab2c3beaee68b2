/*
 * Wraps one RNSMemChange payload and names its schema element through getXSDschemaName.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;

/**
 * Model: RNSMemChangeRequest
 */
public class RNSMemChangeRequest {

    private RNSMemChange rNSMemChange = null;

    public RNSMemChange getRNSMemChange() {
        return rNSMemChange;
    }

    public void setRNSMemChange(RNSMemChange rNSMemChange) {
        this.rNSMemChange = rNSMemChange;
    }

    public boolean hasRNSMemChange() {
        return rNSMemChange != null;
    }

    /**
     * Returns the same constant on every call, even when hasRNSMemChange is false.
     */
    public String getXSDschemaName() {
        return "RNSMemChange";
    }
}
