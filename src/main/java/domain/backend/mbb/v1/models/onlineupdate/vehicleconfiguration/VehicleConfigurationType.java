/*
 * Top of the vehicle configuration tree, holding only the EcuListType; its EcuType entries are
 * reached through getEcuList and then getEcu.
 */
package domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration;

/**
 * Model: VehicleConfigurationType
 */
public class VehicleConfigurationType {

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
