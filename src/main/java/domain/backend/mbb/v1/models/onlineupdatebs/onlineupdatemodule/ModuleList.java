/*
 * Wraps the list of Module entries a download request names; the list is stored as given and may
 * be null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule;

import java.util.List;

/**
 * Model: ModuleList
 */
public class ModuleList {

    private List<Module> module = null;

    public List<Module> getModule() {
        return module;
    }

    public void setModule(List<Module> module) {
        this.module = module;
    }

    public boolean hasModule() {
        return module != null;
    }
}
