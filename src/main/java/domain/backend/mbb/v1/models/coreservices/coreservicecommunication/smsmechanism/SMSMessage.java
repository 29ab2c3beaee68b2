/*
 * Holds a single timestamp that starts as null and can only be written, through setTimestamp.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism;

/**
 * Model: SMSMessage
 */
public class SMSMessage {

    private Long timestamp = null;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
