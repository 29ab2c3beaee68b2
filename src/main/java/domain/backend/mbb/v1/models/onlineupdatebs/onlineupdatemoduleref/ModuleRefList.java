/*
 * Wraps the ModuleRef list used as the target modules of a repair advice response; a null list and
 * an empty list are distinct.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref;

import java.util.List;

/**
 * Model: ModuleRefList
 */
public class ModuleRefList {

    private List<ModuleRef> moduleRef = null;

    public List<ModuleRef> getModuleRef() {
        return moduleRef;
    }

    public void setModuleRef(List<ModuleRef> moduleRef) {
        this.moduleRef = moduleRef;
    }

    public boolean hasModuleRef() {
        return moduleRef != null;
    }
}
