/*
 * Holds one revision string, null until set; hasRev reports presence, and an empty string counts
 * as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: OnlineRevisionType
 */
public class OnlineRevisionType {

    private String rev = null;

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public boolean hasRev() {
        return rev != null;
    }
}
