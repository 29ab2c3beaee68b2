/*
 * Describes a vehicle by vin, bg, snr and a numeric version, and is the payload of
 * RegistrationRequest. The string fields can be set back to null, but version cannot once it has
 * been set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

/**
 * Model: VehicleType
 */
public class VehicleType {

    private String vin = null;
    private String bg = null;
    private String snr = null;
    private Double version = null;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return vin != null;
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

    /**
     * Throws NullPointerException when no version was set, because the Double field is unboxed;
     * guard the call with hasVersion.
     */
    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
