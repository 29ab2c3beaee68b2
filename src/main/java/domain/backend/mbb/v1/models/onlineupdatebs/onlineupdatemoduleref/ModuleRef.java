/*
 * Pairs a Module with its FileSizes for the targetModules of a repair advice response, without the
 * hashes and link that ModuleLink adds.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;

/**
 * Model: ModuleRef
 */
public class ModuleRef {

    private Module module = null;
    /**
     * FileSizes getters unbox, so check hasFileSizes here and then hasFsDownload or
     * hasFsUncompressed before reading.
     */
    private FileSizes fileSizes = null;

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public boolean hasModule() {
        return module != null;
    }

    public FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    public boolean hasFileSizes() {
        return fileSizes != null;
    }
}
