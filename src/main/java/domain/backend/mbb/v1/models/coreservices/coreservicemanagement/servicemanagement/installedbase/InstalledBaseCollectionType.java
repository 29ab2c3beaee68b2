/*
 * Holds the list of installed-base entries carried by a put request; the list is null until set,
 * and hasInstalledBase separates unset from empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.List;

/**
 * Model: InstalledBaseCollectionType
 */
public class InstalledBaseCollectionType {

    private List<InstalledBaseType> installedBase = null;

    public List<InstalledBaseType> getInstalledBase() {
        return installedBase;
    }

    /**
     * Stores the reference as given.
     */
    public void setInstalledBase(List<InstalledBaseType> installedBase) {
        this.installedBase = installedBase;
    }

    public boolean hasInstalledBase() {
        return installedBase != null;
    }
}
