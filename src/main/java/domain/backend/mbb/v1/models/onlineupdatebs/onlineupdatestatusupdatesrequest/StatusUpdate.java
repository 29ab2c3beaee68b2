/*
 * Holds a timestamp, a numeric code and detailText for one entry of a status updates request. It
 * has the same three fields as the status request entry, but no download progress or precondition
 * parts.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest;

import java.util.Calendar;

/**
 * Model: StatusUpdate
 */
public class StatusUpdate {

    private Calendar timestamp = null;
    private Long code = null;
    private String detailText = null;

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    /**
     * Unboxes the stored Long, so this throws NullPointerException when hasCode is false.
     */
    public long getCode() {
        return code;
    }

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
}
