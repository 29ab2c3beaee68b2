/*
 * Holds one optional fileIDRef string, stored as given with no check of its content; hasFileIDRef
 * is false while it is null.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes;

/**
 * Model: DependencyType
 */
public class DependencyType {

    private String fileIDRef = null;

    public String getFileIDRef() {
        return fileIDRef;
    }

    public void setFileIDRef(String fileIDRef) {
        this.fileIDRef = fileIDRef;
    }

    public boolean hasFileIDRef() {
        return fileIDRef != null;
    }
}
