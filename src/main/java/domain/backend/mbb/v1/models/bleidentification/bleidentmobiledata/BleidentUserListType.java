/*
 * Wraps an optional list of BleidentUserType. The setter stores the given list reference, and
 * hasBleidentUser is only a null check, so an empty list still counts as present.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

import java.util.List;

/**
 * Model: BleidentUserListType
 */
public class BleidentUserListType {

    private List<BleidentUserType> bleidentUser = null;

    public List<BleidentUserType> getBleidentUser() {
        return bleidentUser;
    }

    public void setBleidentUser(List<BleidentUserType> bleidentUser) {
        this.bleidentUser = bleidentUser;
    }

    public boolean hasBleidentUser() {
        return bleidentUser != null;
    }
}
