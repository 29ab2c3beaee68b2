/*
 * Wraps the list of ModuleLink entries from a download response; a null list, reported by
 * hasModuleLink, differs from an empty one.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import java.util.List;

/**
 * Model: ModuleLinks
 */
public class ModuleLinks {

    private List<ModuleLink> moduleLink = null;

    public List<ModuleLink> getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(List<ModuleLink> moduleLink) {
        this.moduleLink = moduleLink;
    }

    public boolean hasModuleLink() {
        return moduleLink != null;
    }
}
