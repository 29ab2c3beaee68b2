/*
 * Wraps one optional RegisterAndPairingType, null until set, and pairs it with the constant schema
 * name "registerAndPairing", which does not vary with the field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;

/**
 * Model: RegisterAndPairingRequestCAI
 */
public class RegisterAndPairingRequestCAI {

    private RegisterAndPairingType registerAndPairing = null;

    public RegisterAndPairingType getRegisterAndPairing() {
        return registerAndPairing;
    }

    public void setRegisterAndPairing(RegisterAndPairingType registerAndPairing) {
        this.registerAndPairing = registerAndPairing;
    }

    public boolean hasRegisterAndPairing() {
        return registerAndPairing != null;
    }

    public String getXSDschemaName() {
        return "registerAndPairing";
    }
}
