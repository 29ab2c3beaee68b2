/*
 * Outer response model holding one PncCreateVehicleCertResType. Its schema name string matches the
 * field name "pncCreateVehicleCertRes".
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertres;

/**
 * Model: PncCreateVehicleCertResponse
 */
public class PncCreateVehicleCertResponse {

    private PncCreateVehicleCertResType pncCreateVehicleCertRes = null;

    public PncCreateVehicleCertResType getPncCreateVehicleCertRes() {
        return pncCreateVehicleCertRes;
    }

    public void setPncCreateVehicleCertRes(PncCreateVehicleCertResType pncCreateVehicleCertRes) {
        this.pncCreateVehicleCertRes = pncCreateVehicleCertRes;
    }

    /**
     * False while the body is null; check it before calling the getter's result.
     */
    public boolean hasPncCreateVehicleCertRes() {
        return pncCreateVehicleCertRes != null;
    }

    public String getXSDschemaName() {
        return "pncCreateVehicleCertRes";
    }
}
