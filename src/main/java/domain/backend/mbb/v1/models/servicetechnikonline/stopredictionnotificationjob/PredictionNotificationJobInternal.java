/*
 * Wraps one optional PredictionNotificationJobType, adding a null check through
 * hasPredictionNotificationJob.
 */
package domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob;

/**
 * Model: PredictionNotificationJobInternal
 */
public class PredictionNotificationJobInternal {

    private PredictionNotificationJobType predictionNotificationJob = null;

    public PredictionNotificationJobType getPredictionNotificationJob() {
        return predictionNotificationJob;
    }

    public void setPredictionNotificationJob(PredictionNotificationJobType predictionNotificationJob) {
        this.predictionNotificationJob = predictionNotificationJob;
    }

    /**
     * Returns true for any non-null job, even one whose own fields are all unset.
     */
    public boolean hasPredictionNotificationJob() {
        return predictionNotificationJob != null;
    }
}
