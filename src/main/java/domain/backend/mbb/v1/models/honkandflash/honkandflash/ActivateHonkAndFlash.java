/*
 * Holds one request: a ServiceOperationCodes value and a numeric duration. The code value is
 * whatever string its fromString call was given. getServiceDuration unboxes the Long and throws
 * NullPointerException until setServiceDuration has run.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflash;

/**
 * Model: ActivateHonkAndFlash
 */
public class ActivateHonkAndFlash {

    private ServiceOperationCodes serviceOperation = null;
    private Long serviceDuration = null;

    public ServiceOperationCodes getServiceOperation() {
        return serviceOperation;
    }

    public void setServiceOperation(ServiceOperationCodes serviceOperation) {
        this.serviceOperation = serviceOperation;
    }

    public boolean hasServiceOperation() {
        return serviceOperation != null;
    }

    public long getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(long serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public boolean hasServiceDuration() {
        return serviceDuration != null;
    }
}
