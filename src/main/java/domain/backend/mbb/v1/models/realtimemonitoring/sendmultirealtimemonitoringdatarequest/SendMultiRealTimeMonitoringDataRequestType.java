/*
 * Builds one send of several payloads: a vehicle id, a Calendar time, a message counter and a list
 * of payload entries, each entry with its own counter. All four fields are optional and null until
 * set.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import java.util.Calendar;
import java.util.List;

/**
 * Model: SendMultiRealTimeMonitoringDataRequestType
 */
public class SendMultiRealTimeMonitoringDataRequestType {

    private Calendar instrumentClusterTime = null;
    /**
     * The list is stored and returned as the same object, so entries added later through the
     * caller's reference appear here. Null and empty are different cases for hasMultiPayload.
     */
    private List<MultiPayloadType> multiPayload = null;
    private Vin vin = null;
    private Long messageCounter = null;

    public Calendar getInstrumentClusterTime() {
        return instrumentClusterTime;
    }

    public void setInstrumentClusterTime(Calendar instrumentClusterTime) {
        this.instrumentClusterTime = instrumentClusterTime;
    }

    public boolean hasInstrumentClusterTime() {
        return instrumentClusterTime != null;
    }

    public List<MultiPayloadType> getMultiPayload() {
        return multiPayload;
    }

    public void setMultiPayload(List<MultiPayloadType> multiPayload) {
        this.multiPayload = multiPayload;
    }

    public boolean hasMultiPayload() {
        return multiPayload != null;
    }

    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }

    public long getMessageCounter() {
        return messageCounter;
    }

    public void setMessageCounter(long messageCounter) {
        this.messageCounter = messageCounter;
    }

    public boolean hasMessageCounter() {
        return messageCounter != null;
    }
}
