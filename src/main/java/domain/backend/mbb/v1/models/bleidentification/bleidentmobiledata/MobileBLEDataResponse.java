/*
 * Response wrapper around one BleidentUserListType. getXSDschemaName returns the fixed element
 * name "bleidentUserList".
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

/**
 * Model: MobileBLEDataResponse
 */
public class MobileBLEDataResponse {

    private BleidentUserListType bleidentUserList = null;

    public BleidentUserListType getBleidentUserList() {
        return bleidentUserList;
    }

    public void setBleidentUserList(BleidentUserListType bleidentUserList) {
        this.bleidentUserList = bleidentUserList;
    }

    /**
     * True once any non-null list wrapper is set, even one holding no users.
     */
    public boolean hasBleidentUserList() {
        return bleidentUserList != null;
    }

    public String getXSDschemaName() {
        return "bleidentUserList";
    }
}
