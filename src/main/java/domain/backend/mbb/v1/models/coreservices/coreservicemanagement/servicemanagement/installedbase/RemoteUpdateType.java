/*
 * Pairs two optional update sections: a NavDataUpdateType, which declares no members so only its
 * presence matters, and a PpoiUpdateType carrying a PpoiType.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: RemoteUpdateType
 */
public class RemoteUpdateType {

    private NavDataUpdateType navDataUpdate = null;
    private PpoiUpdateType ppoiUpdate = null;

    public NavDataUpdateType getNavDataUpdate() {
        return navDataUpdate;
    }

    public void setNavDataUpdate(NavDataUpdateType navDataUpdate) {
        this.navDataUpdate = navDataUpdate;
    }

    public boolean hasNavDataUpdate() {
        return navDataUpdate != null;
    }

    /**
     * Reaching the wrapped string takes getPpoiUpdate, then getPpoiType, then toString, and each
     * step may give null.
     */
    public PpoiUpdateType getPpoiUpdate() {
        return ppoiUpdate;
    }

    public void setPpoiUpdate(PpoiUpdateType ppoiUpdate) {
        this.ppoiUpdate = ppoiUpdate;
    }

    public boolean hasPpoiUpdate() {
        return ppoiUpdate != null;
    }
}
