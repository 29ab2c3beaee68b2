/*
 * Describes one downloadable manifest resource in a repair advice response through its sizes, its
 * download hash and a resourceLink string, all of them optional.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;

/**
 * Model: Manifest
 */
public class Manifest {

    private FileSizes fileSizes = null;
    /**
     * Typed as ManifestFileHashes, which has only a download hash and a method, unlike the
     * ModuleLinkFileHashes used by ModuleLink.
     */
    private ManifestFileHashes fileHashes = null;
    /**
     * Stored as an unchecked string.
     */
    private String resourceLink = null;

    public FileSizes getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(FileSizes fileSizes) {
        this.fileSizes = fileSizes;
    }

    public boolean hasFileSizes() {
        return fileSizes != null;
    }

    public ManifestFileHashes getFileHashes() {
        return fileHashes;
    }

    public void setFileHashes(ManifestFileHashes fileHashes) {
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
