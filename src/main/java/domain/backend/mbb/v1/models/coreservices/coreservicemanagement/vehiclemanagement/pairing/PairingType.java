/*
 * Groups the fields of a pairing record: vin, a Pid, hash, bg and snr. All are optional and null
 * until set. OwnerVerificationRequest and PairingRequest both carry it as their payload. Each
 * has-method is a plain null test, so an empty string still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

/**
 * Model: PairingType
 */
public class PairingType {

    private String vin = null;
    private Pid pid = null;
    private String hash = null;
    private String bg = null;
    private String snr = null;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
    }

    public Pid getPid() {
        return pid;
    }

    public void setPid(Pid pid) {
        this.pid = pid;
    }

    public boolean hasPid() {
        return pid != null;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean hasHash() {
        return hash != null;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public boolean hasBg() {
        return bg != null;
    }

    public String getSnr() {
        return snr;
    }

    public void setSnr(String snr) {
        this.snr = snr;
    }

    public boolean hasSnr() {
        return snr != null;
    }
}
