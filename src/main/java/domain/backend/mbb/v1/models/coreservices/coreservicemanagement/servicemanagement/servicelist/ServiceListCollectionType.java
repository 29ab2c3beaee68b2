/*
 * Holds the list of service lists carried by a service list response. The list is kept by
 * reference, and hasServiceList tells a null list from a set one, even when the set list is empty.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import java.util.List;

/**
 * Model: ServiceListCollectionType
 */
public class ServiceListCollectionType {

    private List<ServiceListType> serviceList = null;

    public List<ServiceListType> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListType> serviceList) {
        this.serviceList = serviceList;
    }

    public boolean hasServiceList() {
        return serviceList != null;
    }
}
