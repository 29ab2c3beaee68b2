/*
 * Holds a GSM cell location: mCC and mNC as nullable Strings, and lAC, cID and tA as nullable
 * Longs. The String getters return null when unset; the Long getters unbox and throw
 * NullPointerException instead.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: GSMLocationType
 */
public class GSMLocationType {

    /**
     * Kept as a String, so any leading zeros in the text passed to setMCC survive unchanged,
     * unlike values held in the Long fields.
     */
    private String mCC = null;
    private String mNC = null;
    private Long lAC = null;
    private Long cID = null;
    private Long tA = null;

    public String getMCC() {
        return mCC;
    }

    public void setMCC(String mCC) {
        this.mCC = mCC;
    }

    public boolean hasMCC() {
        return mCC != null;
    }

    public String getMNC() {
        return mNC;
    }

    public void setMNC(String mNC) {
        this.mNC = mNC;
    }

    public boolean hasMNC() {
        return mNC != null;
    }

    public long getLAC() {
        return lAC;
    }

    public void setLAC(long lAC) {
        this.lAC = lAC;
    }

    public boolean hasLAC() {
        return lAC != null;
    }

    public long getCID() {
        return cID;
    }

    public void setCID(long cID) {
        this.cID = cID;
    }

    public boolean hasCID() {
        return cID != null;
    }

    public long getTA() {
        return tA;
    }

    public void setTA(long tA) {
        this.tA = tA;
    }

    public boolean hasTA() {
        return tA != null;
    }
}
