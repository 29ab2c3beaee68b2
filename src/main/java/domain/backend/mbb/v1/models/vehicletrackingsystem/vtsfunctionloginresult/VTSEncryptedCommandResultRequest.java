/*
 * Wraps a raw list in a request whose schema name is the constant vtsFunctionLoginResult, matching
 * the field; the list is null until set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult;

import java.util.List;

/**
 * Model: VTSEncryptedCommandResultRequest
 */
public class VTSEncryptedCommandResultRequest {

    /**
     * No element type is declared, so callers cast each element themselves.
     */
    private List vtsFunctionLoginResult = null;

    public List getVtsFunctionLoginResult() {
        return vtsFunctionLoginResult;
    }

    public void setVtsFunctionLoginResult(List vtsFunctionLoginResult) {
        this.vtsFunctionLoginResult = vtsFunctionLoginResult;
    }

    public boolean hasVtsFunctionLoginResult() {
        return vtsFunctionLoginResult != null;
    }

    public String getXSDschemaName() {
        return "vtsFunctionLoginResult";
    }
}
