/*
 * Wraps one MtsNotifyJobType. Unlike the Kvs root wrappers it has no schema-name method, only get,
 * set and the null check.
 */
package domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob;

/**
 * Model: MtsNotifyJobInternal
 */
public class MtsNotifyJobInternal {

    private MtsNotifyJobType mtsNotifyJob = null;

    public MtsNotifyJobType getMtsNotifyJob() {
        return mtsNotifyJob;
    }

    public void setMtsNotifyJob(MtsNotifyJobType mtsNotifyJob) {
        this.mtsNotifyJob = mtsNotifyJob;
    }

    public boolean hasMtsNotifyJob() {
        return mtsNotifyJob != null;
    }
}
