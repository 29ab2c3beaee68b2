/*
 * Carries a notify job as six optional strings: two URIs, a certificate signature, an operation
 * id, a scope and a service id. Each is stored exactly as set, and the has methods test only for
 * null, so a caller should check presence before using any of them.
 */
package domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob;

/**
 * Model: MtsNotifyJobType
 */
public class MtsNotifyJobType {

    /**
     * Both URI fields are plain strings, not java.net.URI, so malformed text is accepted here and
     * only surfaces when a caller parses it.
     */
    private String certDownloadURI = null;
    /**
     * Held as text; this class does no decoding or verification of the signature.
     */
    private String certSignature = null;
    private String operationId = null;
    private String registerAndPairingURI = null;
    private String scope = null;
    private String serviceId = null;

    public String getCertDownloadURI() {
        return certDownloadURI;
    }

    public void setCertDownloadURI(String certDownloadURI) {
        this.certDownloadURI = certDownloadURI;
    }

    public boolean hasCertDownloadURI() {
        return certDownloadURI != null;
    }

    public String getCertSignature() {
        return certSignature;
    }

    public void setCertSignature(String certSignature) {
        this.certSignature = certSignature;
    }

    public boolean hasCertSignature() {
        return certSignature != null;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public boolean hasOperationId() {
        return operationId != null;
    }

    public String getRegisterAndPairingURI() {
        return registerAndPairingURI;
    }

    public void setRegisterAndPairingURI(String registerAndPairingURI) {
        this.registerAndPairingURI = registerAndPairingURI;
    }

    public boolean hasRegisterAndPairingURI() {
        return registerAndPairingURI != null;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean hasScope() {
        return scope != null;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean hasServiceId() {
        return serviceId != null;
    }
}
