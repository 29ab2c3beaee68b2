/*
 * Wraps one optional RegisterAndPairingVkmsType, null until set. It reports the constant schema
 * name "registerAndPairingVkms", which is independent of whether the field holds a value.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;

/**
 * Model: DeviceRegisteredRequest
 */
public class DeviceRegisteredRequest {

    private RegisterAndPairingVkmsType registerAndPairingVkms = null;

    public RegisterAndPairingVkmsType getRegisterAndPairingVkms() {
        return registerAndPairingVkms;
    }

    public void setRegisterAndPairingVkms(RegisterAndPairingVkmsType registerAndPairingVkms) {
        this.registerAndPairingVkms = registerAndPairingVkms;
    }

    public boolean hasRegisterAndPairingVkms() {
        return registerAndPairingVkms != null;
    }

    public String getXSDschemaName() {
        return "registerAndPairingVkms";
    }
}
