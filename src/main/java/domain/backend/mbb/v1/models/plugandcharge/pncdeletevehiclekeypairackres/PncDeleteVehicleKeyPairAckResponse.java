/*
 * Wraps one PncDeleteVehicleKeyPairAckResType payload, which starts null. It pairs that payload
 * with a constant schema element name.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres;

/**
 * Model: PncDeleteVehicleKeyPairAckResponse
 */
public class PncDeleteVehicleKeyPairAckResponse {

    private PncDeleteVehicleKeyPairAckResType pncDeleteVehicleKeyPairAckRes = null;

    public PncDeleteVehicleKeyPairAckResType getPncDeleteVehicleKeyPairAckRes() {
        return pncDeleteVehicleKeyPairAckRes;
    }

    public void setPncDeleteVehicleKeyPairAckRes(PncDeleteVehicleKeyPairAckResType pncDeleteVehicleKeyPairAckRes) {
        this.pncDeleteVehicleKeyPairAckRes = pncDeleteVehicleKeyPairAckRes;
    }

    public boolean hasPncDeleteVehicleKeyPairAckRes() {
        return pncDeleteVehicleKeyPairAckRes != null;
    }

    /**
     * Constant result, independent of the payload's state.
     */
    public String getXSDschemaName() {
        return "pncDeleteVehicleKeyPairAckRes";
    }
}
