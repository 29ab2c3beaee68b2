/*
 * Mutable holder for one file entry of an update: four string attributes, a dependency object and
 * an untyped data list. Every field starts null, and each has* method reports whether its setter
 * has stored a non-null value, so absence is shown by null rather than by a default.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

import java.util.List;

/**
 * Model: FileType
 */
public class FileType {

    private String id = null;
    private String version = null;
    private String type = null;
    private String hash = null;
    private DependencyType dependencies = null;
    /**
     * Raw List with no element type, so callers must cast the elements they read; the setter
     * stores the given list itself without copying it.
     */
    private List data = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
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

    public DependencyType getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependencyType dependencies) {
        this.dependencies = dependencies;
    }

    public boolean hasDependencies() {
        return dependencies != null;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }
}
