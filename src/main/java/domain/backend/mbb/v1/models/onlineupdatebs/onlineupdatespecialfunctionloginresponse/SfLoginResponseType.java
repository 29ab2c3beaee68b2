/*
 * Holds the EcuListType of a login response; hasEcuList is false until a list holder has been set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

/**
 * Model: SfLoginResponseType
 */
public class SfLoginResponseType {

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
