/*
 * Holds the EcuListType for a login request; hasEcuList is false until a list holder has been set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

/**
 * Model: SfLoginRequestType
 */
public class SfLoginRequestType {

    private EcuListType ecuList = null;

    public EcuListType getEcuList() {
        return ecuList;
    }

    public void setEcuList(EcuListType ecuList) {
        this.ecuList = ecuList;
    }

    public boolean hasEcuList() {
        return ecuList != null;
    }
}
