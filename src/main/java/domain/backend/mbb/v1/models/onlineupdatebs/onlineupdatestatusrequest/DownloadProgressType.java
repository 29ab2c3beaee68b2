/*
 * Records download progress as bytesCompleted and bytesTotal, both nullable Longs. No relation
 * between the two is checked here, so nothing stops completed from exceeding total.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

/**
 * Model: DownloadProgressType
 */
public class DownloadProgressType {

    private Long bytesCompleted = null;
    private Long bytesTotal = null;

    /**
     * Unboxes the stored Long, so it throws NullPointerException when hasBytesCompleted is false;
     * getBytesTotal behaves the same way.
     */
    public long getBytesCompleted() {
        return bytesCompleted;
    }

    public void setBytesCompleted(long bytesCompleted) {
        this.bytesCompleted = bytesCompleted;
    }

    public boolean hasBytesCompleted() {
        return bytesCompleted != null;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setBytesTotal(long bytesTotal) {
        this.bytesTotal = bytesTotal;
    }

    public boolean hasBytesTotal() {
        return bytesTotal != null;
    }
}
