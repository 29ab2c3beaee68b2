/*
 * Wraps a list of FodFeatureType entries; hasFeature tells an unset list (null) from a set one,
 * which may still be empty.
 */
package domain.backend.mbb.v1.models.functionondemand.fodstate;

import java.util.List;

/**
 * Model: FodFeaturesType
 */
public class FodFeaturesType {

    private List<FodFeatureType> feature = null;

    public List<FodFeatureType> getFeature() {
        return feature;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFeature.
     */
    public void setFeature(List<FodFeatureType> feature) {
        this.feature = feature;
    }

    public boolean hasFeature() {
        return feature != null;
    }
}
