/*
 * Wraps one optional CertificateVkmsType, null until set, and reports the constant schema name
 * "certificateVkms" whatever that field holds.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;

/**
 * Model: DeviceRegisteredResponse
 */
public class DeviceRegisteredResponse {

    private CertificateVkmsType certificateVkms = null;

    public CertificateVkmsType getCertificateVkms() {
        return certificateVkms;
    }

    public void setCertificateVkms(CertificateVkmsType certificateVkms) {
        this.certificateVkms = certificateVkms;
    }

    public boolean hasCertificateVkms() {
        return certificateVkms != null;
    }

    public String getXSDschemaName() {
        return "certificateVkms";
    }
}
