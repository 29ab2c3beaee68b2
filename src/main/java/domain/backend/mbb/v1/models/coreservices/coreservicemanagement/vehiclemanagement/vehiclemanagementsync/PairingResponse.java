/*
 * Wraps a Registration (username, challenge, version) as its sole payload, null until set.
 * getXSDschemaName returns registration whatever the payload holds.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;

/**
 * Model: PairingResponse
 */
public class PairingResponse {

    private Registration registration = null;

    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(Registration registration) {
        this.registration = registration;
    }

    public boolean hasRegistration() {
        return registration != null;
    }

    public String getXSDschemaName() {
        return "registration";
    }
}
