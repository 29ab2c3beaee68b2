/*
 * Builds one send of a single diagnostic data object with a vehicle id, a Calendar time and a
 * message counter, all optional and null until set. It mirrors the multi-payload form but holds
 * one data object instead of a list.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import java.util.Calendar;

/**
 * Model: SendRealTimeMonitoringDataRequestType
 */
public class SendRealTimeMonitoringDataRequestType {

    /**
     * The Calendar is mutable and kept by reference, so later changes to the passed instance
     * change this value.
     */
    private Calendar instrumentClusterTime = null;
    private ObdcData obdcData = null;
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

    public ObdcData getObdcData() {
        return obdcData;
    }

    public void setObdcData(ObdcData obdcData) {
        this.obdcData = obdcData;
    }

    public boolean hasObdcData() {
        return obdcData != null;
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

    /**
     * Unboxes the counter and throws NullPointerException when it is unset.
     */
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
