/*
 * Wraps a list of SpecialModeType values, null until set; since those values compare by identity,
 * look members up by toString rather than with contains.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import java.util.List;

/**
 * Model: SpecialModeDefinitionListType
 */
public class SpecialModeDefinitionListType {

    private List<SpecialModeType> mode = null;

    public List<SpecialModeType> getMode() {
        return mode;
    }

    public void setMode(List<SpecialModeType> mode) {
        this.mode = mode;
    }

    public boolean hasMode() {
        return mode != null;
    }
}
