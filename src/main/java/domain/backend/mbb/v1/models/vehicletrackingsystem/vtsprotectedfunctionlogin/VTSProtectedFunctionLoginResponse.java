/*
 * Response wrapper holding an untyped list of protected-function login entries, null until set. It
 * reports the fixed schema element name "vtsProtectedFunctionLogin".
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin;

import java.util.List;

/**
 * Model: VTSProtectedFunctionLoginResponse
 */
public class VTSProtectedFunctionLoginResponse {

    private List vtsProtectedFunctionLogin = null;

    public List getVtsProtectedFunctionLogin() {
        return vtsProtectedFunctionLogin;
    }

    public void setVtsProtectedFunctionLogin(List vtsProtectedFunctionLogin) {
        this.vtsProtectedFunctionLogin = vtsProtectedFunctionLogin;
    }

    public boolean hasVtsProtectedFunctionLogin() {
        return vtsProtectedFunctionLogin != null;
    }

    /**
     * Returns a constant whatever the content, even while the list is null.
     */
    public String getXSDschemaName() {
        return "vtsProtectedFunctionLogin";
    }
}
