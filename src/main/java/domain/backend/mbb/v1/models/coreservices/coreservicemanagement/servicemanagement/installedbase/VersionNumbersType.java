/*
 * Wraps the list of VersionNumberType entries, null until set, with hasVersionNumber telling unset
 * apart from an empty list; the list is kept by reference.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.List;

/**
 * Model: VersionNumbersType
 */
public class VersionNumbersType {

    private List<VersionNumberType> versionNumber = null;

    public List<VersionNumberType> getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(List<VersionNumberType> versionNumber) {
        this.versionNumber = versionNumber;
    }

    public boolean hasVersionNumber() {
        return versionNumber != null;
    }
}
