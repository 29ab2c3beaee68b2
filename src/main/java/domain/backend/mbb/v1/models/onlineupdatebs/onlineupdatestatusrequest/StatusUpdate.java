/*
 * Describes one status update: a numeric code, a timestamp and optional detailText. It also holds
 * two nested parts, DownloadProgressType for byte counts and UnsatisfiedPreconditionsType for
 * lists of CodesType. Every field starts null and is set independently.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.Calendar;

/**
 * Model: StatusUpdate
 */
public class StatusUpdate {

    private Long code = null;
    private String detailText = null;
    private DownloadProgressType downloadProgress = null;
    private Calendar timestamp = null;
    private UnsatisfiedPreconditionsType unsatisfiedPreconditions = null;

    /**
     * Unboxes the stored Long; call hasCode first, since an unset code throws
     * NullPointerException.
     */
    public long getCode() {
        return code;
    }

    /**
     * The primitive parameter means the code cannot be reset to null once it has been set.
     */
    public void setCode(long code) {
        this.code = code;
    }

    public boolean hasCode() {
        return code != null;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public boolean hasDetailText() {
        return detailText != null;
    }

    public DownloadProgressType getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Stores the nested object by reference, so later changes made through the caller's reference
     * show up here.
     */
    public void setDownloadProgress(DownloadProgressType downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean hasDownloadProgress() {
        return downloadProgress != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public UnsatisfiedPreconditionsType getUnsatisfiedPreconditions() {
        return unsatisfiedPreconditions;
    }

    public void setUnsatisfiedPreconditions(UnsatisfiedPreconditionsType unsatisfiedPreconditions) {
        this.unsatisfiedPreconditions = unsatisfiedPreconditions;
    }

    public boolean hasUnsatisfiedPreconditions() {
        return unsatisfiedPreconditions != null;
    }
}
