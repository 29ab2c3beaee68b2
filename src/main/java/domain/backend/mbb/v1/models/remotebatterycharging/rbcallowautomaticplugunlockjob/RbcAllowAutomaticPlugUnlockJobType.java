/*
 * Holds four independent optional flags for automatic plug unlock, split by AC or DC and by once
 * or permanent. Each is a boxed Boolean that stays null until set. No rule links the flags, so
 * both once and permanent may be true for the same current type.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob;

/**
 * Model: RbcAllowAutomaticPlugUnlockJobType
 */
public class RbcAllowAutomaticPlugUnlockJobType {

    private Boolean allowACOnce = null;
    private Boolean allowACPermanent = null;
    private Boolean allowDCOnce = null;
    private Boolean allowDCPermanent = null;

    /**
     * Unboxing a null field throws NullPointerException, so check hasAllowACOnce first. The same
     * holds for each of the other three getters with its own has method.
     */
    public boolean getAllowACOnce() {
        return allowACOnce;
    }

    /**
     * The primitive parameter means a flag, once set, can't be returned to unset, so
     * hasAllowACOnce then stays true.
     */
    public void setAllowACOnce(boolean allowACOnce) {
        this.allowACOnce = allowACOnce;
    }

    public boolean hasAllowACOnce() {
        return allowACOnce != null;
    }

    public boolean getAllowACPermanent() {
        return allowACPermanent;
    }

    public void setAllowACPermanent(boolean allowACPermanent) {
        this.allowACPermanent = allowACPermanent;
    }

    public boolean hasAllowACPermanent() {
        return allowACPermanent != null;
    }

    public boolean getAllowDCOnce() {
        return allowDCOnce;
    }

    public void setAllowDCOnce(boolean allowDCOnce) {
        this.allowDCOnce = allowDCOnce;
    }

    public boolean hasAllowDCOnce() {
        return allowDCOnce != null;
    }

    public boolean getAllowDCPermanent() {
        return allowDCPermanent;
    }

    public void setAllowDCPermanent(boolean allowDCPermanent) {
        this.allowDCPermanent = allowDCPermanent;
    }

    public boolean hasAllowDCPermanent() {
        return allowDCPermanent != null;
    }
}
