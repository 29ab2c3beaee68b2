/*
 * Wraps one BleidentUpdateUuidType and reports the fixed schema name "bleidentUpdateUuid".
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentuuid;

/**
 * Model: UUIDResponse
 */
public class UUIDResponse {

    private BleidentUpdateUuidType bleidentUpdateUuid = null;

    public BleidentUpdateUuidType getBleidentUpdateUuid() {
        return bleidentUpdateUuid;
    }

    public void setBleidentUpdateUuid(BleidentUpdateUuidType bleidentUpdateUuid) {
        this.bleidentUpdateUuid = bleidentUpdateUuid;
    }

    /**
     * Null check only; the wrapped object's own fields may still all be unset.
     */
    public boolean hasBleidentUpdateUuid() {
        return bleidentUpdateUuid != null;
    }

    public String getXSDschemaName() {
        return "bleidentUpdateUuid";
    }
}
