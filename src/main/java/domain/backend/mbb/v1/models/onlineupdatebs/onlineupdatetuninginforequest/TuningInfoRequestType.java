/*
 * Holds the EcuListType for a tuning info request; hasEcuList is false until a list holder is set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest;

/**
 * Model: TuningInfoRequestType
 */
public class TuningInfoRequestType {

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
