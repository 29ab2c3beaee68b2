/*
 * Job body with a ResponseCodeType, a session counter and a raw vehicle certificate container
 * list. Each field is null until set and has its own has method.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import java.util.List;

/**
 * Model: PncCreateVehicleCertJobType
 */
public class PncCreateVehicleCertJobType {

    private ResponseCodeType responseCode = null;
    private Long sessionCounterPncEcu = null;
    private List vehicleCertContainer = null;

    /**
     * Returns null when unset; compare codes through toString(), since ResponseCodeType keeps
     * identity equality.
     */
    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

    /**
     * Unboxes the Long field, so it throws NullPointerException unless hasSessionCounterPncEcu is
     * true.
     */
    public long getSessionCounterPncEcu() {
        return sessionCounterPncEcu;
    }

    public void setSessionCounterPncEcu(long sessionCounterPncEcu) {
        this.sessionCounterPncEcu = sessionCounterPncEcu;
    }

    public boolean hasSessionCounterPncEcu() {
        return sessionCounterPncEcu != null;
    }

    /**
     * Raw List: element types are unchecked and need a cast on read.
     */
    public List getVehicleCertContainer() {
        return vehicleCertContainer;
    }

    public void setVehicleCertContainer(List vehicleCertContainer) {
        this.vehicleCertContainer = vehicleCertContainer;
    }

    public boolean hasVehicleCertContainer() {
        return vehicleCertContainer != null;
    }
}
