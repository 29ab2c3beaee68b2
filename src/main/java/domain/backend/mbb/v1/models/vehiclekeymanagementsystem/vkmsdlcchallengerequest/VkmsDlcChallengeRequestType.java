/*
 * Holds only an optional Vin, which is null until set, and hasVin reports whether it is present.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;

/**
 * Model: VkmsDlcChallengeRequestType
 */
public class VkmsDlcChallengeRequestType {

    private Vin vin = null;

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }
}
