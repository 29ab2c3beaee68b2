/*
 * Describes a service by name and version strings plus a list of BackendInfoType entries from the
 * application-management package. All three start null and are independent, and each has method is
 * a null check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import java.util.List;

/**
 * Model: ServiceInformationType
 */
public class ServiceInformationType {

    private List<BackendInfoType> backendInfo = null;
    private String name = null;
    private String version = null;

    public List<BackendInfoType> getBackendInfo() {
        return backendInfo;
    }

    /**
     * Keeps the caller's list reference; an empty list makes hasBackendInfo true, unlike an unset
     * one.
     */
    public void setBackendInfo(List<BackendInfoType> backendInfo) {
        this.backendInfo = backendInfo;
    }

    public boolean hasBackendInfo() {
        return backendInfo != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The version is stored as text; nothing here compares or orders versions.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
