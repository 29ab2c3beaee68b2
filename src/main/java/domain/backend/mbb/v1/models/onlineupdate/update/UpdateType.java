/*
 * Mutable description of one update, linking its identity strings, a priority, callbacks and the
 * file lists held in FilesType. Fields start null, and each has* method tells whether a value was
 * set.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

/**
 * Model: UpdateType
 */
public class UpdateType {

    private String id = null;
    private String version = null;
    private String category = null;
    /**
     * Stored boxed so that unset can be told apart from zero; hasPriority returns false until
     * setPriority is called.
     */
    private Long priority = null;
    private CallbacksType callbacks = null;
    private FilesType files = null;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return category != null;
    }

    /**
     * Unboxes the stored Long, so calling this before setPriority throws NullPointerException;
     * check hasPriority first.
     */
    public long getPriority() {
        return priority;
    }

    /**
     * Autoboxes the argument, so after any call, including one with 0, hasPriority returns true.
     */
    public void setPriority(long priority) {
        this.priority = priority;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public CallbacksType getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(CallbacksType callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasCallbacks() {
        return callbacks != null;
    }

    public FilesType getFiles() {
        return files;
    }

    public void setFiles(FilesType files) {
        this.files = files;
    }

    public boolean hasFiles() {
        return files != null;
    }
}
