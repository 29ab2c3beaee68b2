/*
 * Outer request model holding one PncCreateVehicleCertReqType. Its schema name string matches the
 * field name "pncCreateVehicleCertReq".
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq;

/**
 * Model: PncCreateVehicleCertRequest
 */
public class PncCreateVehicleCertRequest {

    private PncCreateVehicleCertReqType pncCreateVehicleCertReq = null;

    public PncCreateVehicleCertReqType getPncCreateVehicleCertReq() {
        return pncCreateVehicleCertReq;
    }

    public void setPncCreateVehicleCertReq(PncCreateVehicleCertReqType pncCreateVehicleCertReq) {
        this.pncCreateVehicleCertReq = pncCreateVehicleCertReq;
    }

    /**
     * False until a non-null body is set; the getter returns null before then.
     */
    public boolean hasPncCreateVehicleCertReq() {
        return pncCreateVehicleCertReq != null;
    }

    public String getXSDschemaName() {
        return "pncCreateVehicleCertReq";
    }
}
