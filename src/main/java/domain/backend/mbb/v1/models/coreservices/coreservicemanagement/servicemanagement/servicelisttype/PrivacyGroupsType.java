/*
 * Holds a service's privacy groups as a list of PrivacyGroupType wrappers. The list is shared by
 * reference and may be null, which hasPrivacyGroup reports.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import java.util.List;

/**
 * Model: PrivacyGroupsType
 */
public class PrivacyGroupsType {

    private List<PrivacyGroupType> privacyGroup = null;

    public List<PrivacyGroupType> getPrivacyGroup() {
        return privacyGroup;
    }

    public void setPrivacyGroup(List<PrivacyGroupType> privacyGroup) {
        this.privacyGroup = privacyGroup;
    }

    public boolean hasPrivacyGroup() {
        return privacyGroup != null;
    }
}
