/*
 * Collects a vehicle status report for a mobile key: a capture timestamp, keyID and KeyType,
 * mileage, two OnOffStateType states and a StatusReasonType. All fields are independent and
 * optional, and only mileage is boxed and unboxed on read.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

import java.util.Calendar;

/**
 * Model: MobileDeviceKeyVehicleStatusRequestType
 */
public class MobileDeviceKeyVehicleStatusRequestType {

    /**
     * The Calendar is stored by reference, so changing it after setCarCapturedUTCTimestamp also
     * changes this request; the UTC in the name is not enforced on the Calendar's time zone.
     */
    private Calendar carCapturedUTCTimestamp = null;
    private String keyID = null;
    private KeyType keyType = null;
    private Long mileage = null;
    /**
     * Both status fields use OnOffStateType, so the mobile key and smart card states are set
     * separately but read the same way.
     */
    private OnOffStateType mobileKeyStatus = null;
    private OnOffStateType smartCardStatus = null;
    private StatusReasonType statusReason = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public boolean hasKeyID() {
        return keyID != null;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }

    /**
     * Unboxes the Long: throws NullPointerException while hasMileage is false.
     */
    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }

    public OnOffStateType getMobileKeyStatus() {
        return mobileKeyStatus;
    }

    public void setMobileKeyStatus(OnOffStateType mobileKeyStatus) {
        this.mobileKeyStatus = mobileKeyStatus;
    }

    public boolean hasMobileKeyStatus() {
        return mobileKeyStatus != null;
    }

    public OnOffStateType getSmartCardStatus() {
        return smartCardStatus;
    }

    public void setSmartCardStatus(OnOffStateType smartCardStatus) {
        this.smartCardStatus = smartCardStatus;
    }

    public boolean hasSmartCardStatus() {
        return smartCardStatus != null;
    }

    public StatusReasonType getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(StatusReasonType statusReason) {
        this.statusReason = statusReason;
    }

    public boolean hasStatusReason() {
        return statusReason != null;
    }
}
