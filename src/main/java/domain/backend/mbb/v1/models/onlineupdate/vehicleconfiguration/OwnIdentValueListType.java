/*
 * Wraps the list of OwnIdentValueType items for one EcuType; hasOwnIdentValue separates an unset
 * list (null) from a set but empty one, which it reports as present.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

import java.util.List;

/**
 * Model: OwnIdentValueListType
 */
public class OwnIdentValueListType {

    private List<OwnIdentValueType> ownIdentValue = null;

    public List<OwnIdentValueType> getOwnIdentValue() {
        return ownIdentValue;
    }

    public void setOwnIdentValue(List<OwnIdentValueType> ownIdentValue) {
        this.ownIdentValue = ownIdentValue;
    }

    public boolean hasOwnIdentValue() {
        return ownIdentValue != null;
    }
}
