/*
 * Pairs two optional strings, release and variant, each null until set and independent of the
 * other; hasRelease and hasVariant only test for null.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

/**
 * Model: ReleaseInfoType
 */
public class ReleaseInfoType {

    private String release = null;
    private String variant = null;

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public boolean hasRelease() {
        return release != null;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public boolean hasVariant() {
        return variant != null;
    }
}
