/*
 * Ties a serviceID string to a list of ValueType name and value pairs; VersionNumbersType holds a
 * list of these entries.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.List;

/**
 * Model: VersionNumberType
 */
public class VersionNumberType {

    private List<ValueType> value = null;
    private String serviceID = null;

    public List<ValueType> getValue() {
        return value;
    }

    /**
     * The list is stored by reference, and nothing prevents two ValueType items with the same
     * name.
     */
    public void setValue(List<ValueType> value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public boolean hasServiceID() {
        return serviceID != null;
    }
}
