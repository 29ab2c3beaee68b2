/*
 * Describes a referenced file by id, type, version, hash, size and a DependencyType. Every part is
 * optional, starts null and has a hasX test. Unlike FileType, it carries a size but no data list.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

/**
 * Model: FileRefType
 */
public class FileRefType {

    /**
     * A single DependencyType, not a list, so one file reference holds at most one fileIDRef.
     */
    private DependencyType dependencies = null;
    private Long filesize = null;
    private String hash = null;
    private String id = null;
    private String type = null;
    private String version = null;

    public DependencyType getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependencyType dependencies) {
        this.dependencies = dependencies;
    }

    public boolean hasDependencies() {
        return dependencies != null;
    }

    /**
     * Unboxes filesize, so it throws NullPointerException if the size was never set; check
     * hasFilesize first.
     */
    public long getFilesize() {
        return filesize;
    }

    /**
     * Boxes the argument, so hasFilesize becomes true; zero counts as set.
     */
    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public boolean hasFilesize() {
        return filesize != null;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean hasHash() {
        return hash != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
