/*
 * Wraps a single CrqmResponseType for a call-center reply. The reference is stored and returned as
 * given, and hasCrqmResponse is the null check a reader uses before going into the nested call
 * details.
 */
package domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;

/**
 * Model: InfocallCallCenterResponseType
 */
public class InfocallCallCenterResponseType {

    private CrqmResponseType crqmResponse = null;

    public CrqmResponseType getCrqmResponse() {
        return crqmResponse;
    }

    public void setCrqmResponse(CrqmResponseType crqmResponse) {
        this.crqmResponse = crqmResponse;
    }

    public boolean hasCrqmResponse() {
        return crqmResponse != null;
    }
}
