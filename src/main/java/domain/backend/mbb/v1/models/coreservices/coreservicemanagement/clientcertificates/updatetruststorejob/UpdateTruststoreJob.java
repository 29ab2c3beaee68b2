/*
 * Holds four optional strings for a truststore update: a CA certificate signature, a service id
 * and a relative URL kept as separate values, and a register-and-pairing URI. Each is null until
 * set, and setters accept null. Nothing here joins the service id and relative URL or validates
 * any value, so a caller has to assemble and check them. An empty string still makes its has
 * method return true.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

/**
 * Model: UpdateTruststoreJob
 */
public class UpdateTruststoreJob {

    private String caCertSignature = null;
    private String truststoreURLServiceID = null;
    private String truststoreURLRelativeURL = null;
    private String registerAndPairingURI = null;

    public String getCaCertSignature() {
        return caCertSignature;
    }

    public void setCaCertSignature(String caCertSignature) {
        this.caCertSignature = caCertSignature;
    }

    public boolean hasCaCertSignature() {
        return caCertSignature != null;
    }

    public String getTruststoreURLServiceID() {
        return truststoreURLServiceID;
    }

    public void setTruststoreURLServiceID(String truststoreURLServiceID) {
        this.truststoreURLServiceID = truststoreURLServiceID;
    }

    public boolean hasTruststoreURLServiceID() {
        return truststoreURLServiceID != null;
    }

    public String getTruststoreURLRelativeURL() {
        return truststoreURLRelativeURL;
    }

    public void setTruststoreURLRelativeURL(String truststoreURLRelativeURL) {
        this.truststoreURLRelativeURL = truststoreURLRelativeURL;
    }

    public boolean hasTruststoreURLRelativeURL() {
        return truststoreURLRelativeURL != null;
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
}
