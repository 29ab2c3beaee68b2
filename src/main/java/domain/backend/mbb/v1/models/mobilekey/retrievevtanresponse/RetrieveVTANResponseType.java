/*
 * Holds three independent optional strings, each starting null with its own getter, setter and
 * null-check has-method. None of the setters touch the other fields, so any mix of set and unset
 * fields can occur, and callers check each field before use.
 */
package domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse;

/**
 * Model: RetrieveVTANResponseType
 */
public class RetrieveVTANResponseType {

    /**
     * Each of these three starts null and stays null until its own setter is called.
     */
    private String vehicleTANContextDataAccount = null;
    private String vehicleTANContextDataAlias = null;
    private String vehicleTANDataEncrypted = null;

    public String getVehicleTANContextDataAccount() {
        return vehicleTANContextDataAccount;
    }

    public void setVehicleTANContextDataAccount(String vehicleTANContextDataAccount) {
        this.vehicleTANContextDataAccount = vehicleTANContextDataAccount;
    }

    public boolean hasVehicleTANContextDataAccount() {
        return vehicleTANContextDataAccount != null;
    }

    public String getVehicleTANContextDataAlias() {
        return vehicleTANContextDataAlias;
    }

    public void setVehicleTANContextDataAlias(String vehicleTANContextDataAlias) {
        this.vehicleTANContextDataAlias = vehicleTANContextDataAlias;
    }

    public boolean hasVehicleTANContextDataAlias() {
        return vehicleTANContextDataAlias != null;
    }

    /**
     * Returns the stored string as it was set; this class does no encryption or decryption itself.
     */
    public String getVehicleTANDataEncrypted() {
        return vehicleTANDataEncrypted;
    }

    public void setVehicleTANDataEncrypted(String vehicleTANDataEncrypted) {
        this.vehicleTANDataEncrypted = vehicleTANDataEncrypted;
    }

    public boolean hasVehicleTANDataEncrypted() {
        return vehicleTANDataEncrypted != null;
    }
}
