/*
 * Holds an optional list of ZoneStateType entries. The caller's list reference is stored uncopied,
 * and hasZoneState tells null apart from an empty list.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

import java.util.List;

/**
 * Model: ZoneStatesListType
 */
public class ZoneStatesListType {

    private List<ZoneStateType> zoneState = null;

    public List<ZoneStateType> getZoneState() {
        return zoneState;
    }

    public void setZoneState(List<ZoneStateType> zoneState) {
        this.zoneState = zoneState;
    }

    public boolean hasZoneState() {
        return zoneState != null;
    }
}
