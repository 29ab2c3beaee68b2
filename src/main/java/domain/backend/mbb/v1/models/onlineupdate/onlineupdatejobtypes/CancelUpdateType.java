/*
 * Describes an update to cancel by category, id, priority and version, all optional and null until
 * set; hasX tells which of them are present.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

/**
 * Model: CancelUpdateType
 */
public class CancelUpdateType {

    private String category = null;
    private String id = null;
    private Long priority = null;
    private String version = null;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return category != null;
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

    /**
     * Unboxes the Long field, so reading it before setPriority throws NullPointerException; check
     * hasPriority first.
     */
    public long getPriority() {
        return priority;
    }

    /**
     * The long argument is boxed, so once this is called hasPriority stays true.
     */
    public void setPriority(long priority) {
        this.priority = priority;
    }

    public boolean hasPriority() {
        return priority != null;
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
