/*
 * Response wrapper around one CrqmResponseType, reporting the fixed schema name
 * "crqmResponseType". hasCrqmResponseType is a plain null check.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;

/**
 * Model: SendVehicleDataResponse
 */
public class SendVehicleDataResponse {

    private CrqmResponseType crqmResponseType = null;

    public CrqmResponseType getCrqmResponseType() {
        return crqmResponseType;
    }

    /**
     * Accepts null, which makes hasCrqmResponseType return false again.
     */
    public void setCrqmResponseType(CrqmResponseType crqmResponseType) {
        this.crqmResponseType = crqmResponseType;
    }

    public boolean hasCrqmResponseType() {
        return crqmResponseType != null;
    }

    public String getXSDschemaName() {
        return "crqmResponseType";
    }
}
