/*
 * Wraps exactly one PncDeleteVehicleKeyPairAckReqType payload, which is null until set. It also
 * supplies the fixed schema element name that goes with that payload.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq;

/**
 * Model: PncDeleteVehicleKeyPairAckRequest
 */
public class PncDeleteVehicleKeyPairAckRequest {

    private PncDeleteVehicleKeyPairAckReqType pncDeleteVehicleKeyPairAckReq = null;

    public PncDeleteVehicleKeyPairAckReqType getPncDeleteVehicleKeyPairAckReq() {
        return pncDeleteVehicleKeyPairAckReq;
    }

    public void setPncDeleteVehicleKeyPairAckReq(PncDeleteVehicleKeyPairAckReqType pncDeleteVehicleKeyPairAckReq) {
        this.pncDeleteVehicleKeyPairAckReq = pncDeleteVehicleKeyPairAckReq;
    }

    public boolean hasPncDeleteVehicleKeyPairAckReq() {
        return pncDeleteVehicleKeyPairAckReq != null;
    }

    /**
     * Returns the same constant on every call, whether or not the payload has been set.
     */
    public String getXSDschemaName() {
        return "pncDeleteVehicleKeyPairAckReq";
    }
}
