/*
 * Two sizes, one for the download and one for the uncompressed form, stored as boxed Longs so that
 * unset differs from zero; ModuleLink, ModuleRef and Manifest all share this type.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

/**
 * Model: FileSizes
 */
public class FileSizes {

    private Long fsDownload = null;
    private Long fsUncompressed = null;

    /**
     * Unboxes, so reading before setFsDownload throws NullPointerException; the same holds for
     * getFsUncompressed.
     */
    public long getFsDownload() {
        return fsDownload;
    }

    public void setFsDownload(long fsDownload) {
        this.fsDownload = fsDownload;
    }

    public boolean hasFsDownload() {
        return fsDownload != null;
    }

    public long getFsUncompressed() {
        return fsUncompressed;
    }

    public void setFsUncompressed(long fsUncompressed) {
        this.fsUncompressed = fsUncompressed;
    }

    public boolean hasFsUncompressed() {
        return fsUncompressed != null;
    }
}
