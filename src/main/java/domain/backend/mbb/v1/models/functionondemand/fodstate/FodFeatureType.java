/*
 * Holds one feature entry: a string id, a raw list, a numeric status and a nested
 * ValidityConditionType. Each field starts null and is paired with a has-check.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.List;

/**
 * Model: FodFeatureType
 */
public class FodFeatureType {

    private String fsId = null;
    /**
     * Raw List with no declared element type, so callers must cast each entry themselves.
     */
    private List individualizationFeature = null;
    private Long status = null;
    private ValidityConditionType validityCondition = null;

    public String getFsId() {
        return fsId;
    }

    public void setFsId(String fsId) {
        this.fsId = fsId;
    }

    public boolean hasFsId() {
        return fsId != null;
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

    /**
     * Unboxes the Long field, so calling this before setStatus throws NullPointerException; check
     * hasStatus first.
     */
    public long getStatus() {
        return status;
    }

    /**
     * Takes a primitive, so this setter can never store null; once it has been called, hasStatus
     * stays true.
     */
    public void setStatus(long status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public ValidityConditionType getValidityCondition() {
        return validityCondition;
    }

    public void setValidityCondition(ValidityConditionType validityCondition) {
        this.validityCondition = validityCondition;
    }

    public boolean hasValidityCondition() {
        return validityCondition != null;
    }
}
