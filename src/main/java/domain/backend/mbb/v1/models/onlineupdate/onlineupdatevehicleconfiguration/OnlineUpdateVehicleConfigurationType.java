/*
 * Aggregates three optional list wrappers, ControllerInfoListType, ReleaseInfoListType and
 * SoftwareModuleInfoListType, each null until set. Each hasX checks only the wrapper, so a present
 * wrapper may still hold a null or empty list; check the inner has method too before iterating.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

/**
 * Model: OnlineUpdateVehicleConfigurationType
 */
public class OnlineUpdateVehicleConfigurationType {

    /**
     * Each wrapper is stored by reference, so changes made through a held wrapper appear here.
     */
    private ControllerInfoListType controllerInfoList = null;
    private ReleaseInfoListType releaseInfoList = null;
    private SoftwareModuleInfoListType softwareModuleInfoList = null;

    public ControllerInfoListType getControllerInfoList() {
        return controllerInfoList;
    }

    public void setControllerInfoList(ControllerInfoListType controllerInfoList) {
        this.controllerInfoList = controllerInfoList;
    }

    public boolean hasControllerInfoList() {
        return controllerInfoList != null;
    }

    public ReleaseInfoListType getReleaseInfoList() {
        return releaseInfoList;
    }

    public void setReleaseInfoList(ReleaseInfoListType releaseInfoList) {
        this.releaseInfoList = releaseInfoList;
    }

    public boolean hasReleaseInfoList() {
        return releaseInfoList != null;
    }

    public SoftwareModuleInfoListType getSoftwareModuleInfoList() {
        return softwareModuleInfoList;
    }

    public void setSoftwareModuleInfoList(SoftwareModuleInfoListType softwareModuleInfoList) {
        this.softwareModuleInfoList = softwareModuleInfoList;
    }

    public boolean hasSoftwareModuleInfoList() {
        return softwareModuleInfoList != null;
    }
}
