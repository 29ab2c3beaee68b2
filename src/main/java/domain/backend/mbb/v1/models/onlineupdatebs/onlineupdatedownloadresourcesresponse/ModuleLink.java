/*
 * Links one Module to what is needed to fetch and check its resource: its sizes, its hashes and a
 * resourceLink string. ModuleLinks collects these entries, and OnlineUpdateDownloadResponseType
 * carries that collection. All four parts are optional and start null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;

/**
 * Model: ModuleLink
 */
public class ModuleLink {

    private Module module = null;
    private FileSizes fileSizes = null;
    private ModuleLinkFileHashes fileHashes = null;
    /**
     * Kept as a plain string; nothing here checks that it is a well-formed link, so callers parse
     * it and handle failures themselves.
     */
    private String resourceLink = null;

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

    public ModuleLinkFileHashes getFileHashes() {
        return fileHashes;
    }

    public void setFileHashes(ModuleLinkFileHashes fileHashes) {
        this.fileHashes = fileHashes;
    }

    public boolean hasFileHashes() {
        return fileHashes != null;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public boolean hasResourceLink() {
        return resourceLink != null;
    }
}
