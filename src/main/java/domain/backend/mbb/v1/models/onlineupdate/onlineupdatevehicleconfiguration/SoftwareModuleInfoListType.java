/*
 * Wraps a list of SoftwareModuleInfoType entries by reference. hasSoftwareModuleInfo is false only
 * for null, so an empty list counts as present.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration;

import java.util.List;

/**
 * Model: SoftwareModuleInfoListType
 */
public class SoftwareModuleInfoListType {

    private List<SoftwareModuleInfoType> softwareModuleInfo = null;

    public List<SoftwareModuleInfoType> getSoftwareModuleInfo() {
        return softwareModuleInfo;
    }

    public void setSoftwareModuleInfo(List<SoftwareModuleInfoType> softwareModuleInfo) {
        this.softwareModuleInfo = softwareModuleInfo;
    }

    public boolean hasSoftwareModuleInfo() {
        return softwareModuleInfo != null;
    }
}
