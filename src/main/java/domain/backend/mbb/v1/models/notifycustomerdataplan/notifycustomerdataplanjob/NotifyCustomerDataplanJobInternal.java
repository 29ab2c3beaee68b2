/*
 * Wraps one optional customer data-plan notification job. The field is null until set, so callers
 * check hasNotifyCustomerDataplanJob before reading through it.
 */
package domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob;

/**
 * Model: NotifyCustomerDataplanJobInternal
 */
public class NotifyCustomerDataplanJobInternal {

    private NotifyCustomerDataplanJobType notifyCustomerDataplanJob = null;

    public NotifyCustomerDataplanJobType getNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob;
    }

    /**
     * Stores the reference as given; null clears it.
     */
    public void setNotifyCustomerDataplanJob(NotifyCustomerDataplanJobType notifyCustomerDataplanJob) {
        this.notifyCustomerDataplanJob = notifyCustomerDataplanJob;
    }

    public boolean hasNotifyCustomerDataplanJob() {
        return notifyCustomerDataplanJob != null;
    }
}
