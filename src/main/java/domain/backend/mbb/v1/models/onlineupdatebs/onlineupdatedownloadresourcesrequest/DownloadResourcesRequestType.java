/*
 * Names the modules a resource download asks for through a single ModuleList; the wrapper and the
 * list inside it are separate levels and either may be null, so check hasRequestedModules and then
 * hasModule.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;

/**
 * Model: DownloadResourcesRequestType
 */
public class DownloadResourcesRequestType {

    private ModuleList requestedModules = null;

    public ModuleList getRequestedModules() {
        return requestedModules;
    }

    public void setRequestedModules(ModuleList requestedModules) {
        this.requestedModules = requestedModules;
    }

    public boolean hasRequestedModules() {
        return requestedModules != null;
    }
}
