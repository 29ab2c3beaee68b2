/*
 * Wraps one service list collection as a response.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist;

/**
 * Model: ServiceListResponse
 */
public class ServiceListResponse {

    private ServiceListCollectionType serviceListCollection = null;

    public ServiceListCollectionType getServiceListCollection() {
        return serviceListCollection;
    }

    public void setServiceListCollection(ServiceListCollectionType serviceListCollection) {
        this.serviceListCollection = serviceListCollection;
    }

    public boolean hasServiceListCollection() {
        return serviceListCollection != null;
    }

    /**
     * Returns a fixed schema element name, spelled like the field it names, whether or not a
     * collection has been set.
     */
    public String getXSDschemaName() {
        return "serviceListCollection";
    }
}
