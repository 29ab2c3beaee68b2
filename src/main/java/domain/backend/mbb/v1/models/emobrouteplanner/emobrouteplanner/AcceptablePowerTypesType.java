/*
 * Keeps an optional list of power-type strings, one of the sections in EmobRouteplannerDataType;
 * null means unset, while an empty list still counts as set.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.List;

/**
 * Model: AcceptablePowerTypesType
 */
public class AcceptablePowerTypesType {

    private List<String> powerType = null;

    public List<String> getPowerType() {
        return powerType;
    }

    public void setPowerType(List<String> powerType) {
        this.powerType = powerType;
    }

    public boolean hasPowerType() {
        return powerType != null;
    }
}
