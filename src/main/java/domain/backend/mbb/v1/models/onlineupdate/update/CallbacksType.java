/*
 * Holds the same three optional strings as the onlineupdatejobtypes CallbacksType: details,
 * download and documentation. It is a separate class, so an instance of one cannot be assigned to
 * the other, and each field is null until set.
 */
package domain.backend.mbb.v1.models.onlineupdate.update;

/**
 * Model: CallbacksType
 */
public class CallbacksType {

    private String details = null;
    private String download = null;
    private String documentation = null;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean hasDetails() {
        return details != null;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public boolean hasDownload() {
        return download != null;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String documentation) {
        this.documentation = documentation;
    }

    public boolean hasDocumentation() {
        return documentation != null;
    }
}
