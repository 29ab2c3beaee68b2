/*
 * Describes one bus blacklist violation by bus type, channel and PDU ID, all optional and null
 * until set.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: BusBlacklistViolationType
 */
public class BusBlacklistViolationType {

    private BusTypeType busType = null;
    private Long channel = null;
    private Long pduId = null;

    public BusTypeType getBusType() {
        return busType;
    }

    public void setBusType(BusTypeType busType) {
        this.busType = busType;
    }

    public boolean hasBusType() {
        return busType != null;
    }

    /**
     * Both numeric getters here unbox their Long, so reading channel or pduId before setting it
     * throws NullPointerException.
     */
    public long getChannel() {
        return channel;
    }

    /**
     * Setting boxes the value, and it can't be cleared afterwards.
     */
    public void setChannel(long channel) {
        this.channel = channel;
    }

    public boolean hasChannel() {
        return channel != null;
    }

    public long getPduId() {
        return pduId;
    }

    public void setPduId(long pduId) {
        this.pduId = pduId;
    }

    public boolean hasPduId() {
        return pduId != null;
    }
}
