/*
 * Wraps a PairingType, with the same payload type and schema name as OwnerVerificationRequest, so
 * nothing but the class distinguishes the two.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;

/**
 * Model: PairingRequest
 */
public class PairingRequest {

    private PairingType pairing = null;

    public PairingType getPairing() {
        return pairing;
    }

    public void setPairing(PairingType pairing) {
        this.pairing = pairing;
    }

    public boolean hasPairing() {
        return pairing != null;
    }

    public String getXSDschemaName() {
        return "pairing";
    }
}
