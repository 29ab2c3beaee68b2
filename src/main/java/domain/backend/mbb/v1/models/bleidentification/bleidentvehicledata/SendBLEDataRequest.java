/*
 * Request wrapper holding one BleidentVehicleDataType, exposing the fixed schema name
 * "bleidentVehicleData".
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata;

/**
 * Model: SendBLEDataRequest
 */
public class SendBLEDataRequest {

    private BleidentVehicleDataType bleidentVehicleData = null;

    public BleidentVehicleDataType getBleidentVehicleData() {
        return bleidentVehicleData;
    }

    public void setBleidentVehicleData(BleidentVehicleDataType bleidentVehicleData) {
        this.bleidentVehicleData = bleidentVehicleData;
    }

    /**
     * Reports whether the wrapper was set, not whether its lists were filled.
     */
    public boolean hasBleidentVehicleData() {
        return bleidentVehicleData != null;
    }

    public String getXSDschemaName() {
        return "bleidentVehicleData";
    }
}
