/*
 * Put request whose payload is one InstalledBaseCollectionType, null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: InstalledBasePutRequest
 */
public class InstalledBasePutRequest {

    private InstalledBaseCollectionType installedBaseCollection = null;

    public InstalledBaseCollectionType getInstalledBaseCollection() {
        return installedBaseCollection;
    }

    public void setInstalledBaseCollection(InstalledBaseCollectionType installedBaseCollection) {
        this.installedBaseCollection = installedBaseCollection;
    }

    public boolean hasInstalledBaseCollection() {
        return installedBaseCollection != null;
    }

    /**
     * Returns a fixed name that matches the payload field's name, whereas InstalledBaseGetRequest
     * returns null from the same method.
     */
    public String getXSDschemaName() {
        return "installedBaseCollection";
    }
}
