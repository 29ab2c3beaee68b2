/*
 * Wraps one FpinChallenge under the element name fpinChallenge; the field is null until set and
 * hasFpinChallenge reports that.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

/**
 * Model: FpiTransmissionPreparationResponse
 */
public class FpiTransmissionPreparationResponse {

    private FpinChallenge fpinChallenge = null;

    public FpinChallenge getFpinChallenge() {
        return fpinChallenge;
    }

    public void setFpinChallenge(FpinChallenge fpinChallenge) {
        this.fpinChallenge = fpinChallenge;
    }

    public boolean hasFpinChallenge() {
        return fpinChallenge != null;
    }

    /**
     * Constant, independent of whether the field is set.
     */
    public String getXSDschemaName() {
        return "fpinChallenge";
    }
}
