/*
 * Stores a sequence number boxed from the long passed to setSequenceNumber; the class provides no
 * getter or has-check for it.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband;

/**
 * Model: InbandMessage
 */
public class InbandMessage {

    private Long sequenceNumber = null;

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
