/*
 * Holds the full state record: three Calendar timestamps, two Long numbers, nested features and
 * master objects, and two raw lists. FodReportState wraps an instance, and FodFeaturesType and
 * FodMasterType hang off it. Every field starts null. For the two Long numbers, the has-check is
 * the only safe presence test, because their getters unbox to long and fail on null.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.Calendar;
import java.util.List;

/**
 * Model: FodStateType
 */
public class FodStateType {

    private Calendar creationDateFec = null;
    /**
     * Boxed so that an unset exponent stays distinct from zero; hasExponent reports which case
     * holds.
     */
    private Long exponent = null;
    private FodFeaturesType features = null;
    private FodMasterType fodMaster = null;
    /**
     * Raw list, as in FodFeatureType; element types are not checked at compile time.
     */
    private List individualizationFeature = null;
    private Calendar lastKeyReplacement = null;
    private Calendar lastReset = null;
    /**
     * Raw list with no declared element type; callers must know what each entry holds and cast it.
     */
    private List rsaKey = null;
    private Long version = null;

    /**
     * Returns the stored Calendar itself, so changing it through the returned reference changes
     * this record.
     */
    public Calendar getCreationDateFec() {
        return creationDateFec;
    }

    public void setCreationDateFec(Calendar creationDateFec) {
        this.creationDateFec = creationDateFec;
    }

    public boolean hasCreationDateFec() {
        return creationDateFec != null;
    }

    /**
     * Throws NullPointerException when setExponent has not been called, because the null Long is
     * unboxed to long.
     */
    public long getExponent() {
        return exponent;
    }

    public void setExponent(long exponent) {
        this.exponent = exponent;
    }

    public boolean hasExponent() {
        return exponent != null;
    }

    public FodFeaturesType getFeatures() {
        return features;
    }

    public void setFeatures(FodFeaturesType features) {
        this.features = features;
    }

    public boolean hasFeatures() {
        return features != null;
    }

    public FodMasterType getFodMaster() {
        return fodMaster;
    }

    public void setFodMaster(FodMasterType fodMaster) {
        this.fodMaster = fodMaster;
    }

    public boolean hasFodMaster() {
        return fodMaster != null;
    }

    public List getIndividualizationFeature() {
        return individualizationFeature;
    }

    public void setIndividualizationFeature(List individualizationFeature) {
        this.individualizationFeature = individualizationFeature;
    }

    public boolean hasIndividualizationFeature() {
        return individualizationFeature != null;
    }

    public Calendar getLastKeyReplacement() {
        return lastKeyReplacement;
    }

    public void setLastKeyReplacement(Calendar lastKeyReplacement) {
        this.lastKeyReplacement = lastKeyReplacement;
    }

    public boolean hasLastKeyReplacement() {
        return lastKeyReplacement != null;
    }

    public Calendar getLastReset() {
        return lastReset;
    }

    public void setLastReset(Calendar lastReset) {
        this.lastReset = lastReset;
    }

    public boolean hasLastReset() {
        return lastReset != null;
    }

    public List getRsaKey() {
        return rsaKey;
    }

    public void setRsaKey(List rsaKey) {
        this.rsaKey = rsaKey;
    }

    public boolean hasRsaKey() {
        return rsaKey != null;
    }

    /**
     * Unboxes like getExponent: call hasVersion first, or an unset version raises
     * NullPointerException.
     */
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
