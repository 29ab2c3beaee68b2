/*
 * Pairs an ecuId with its protectedFunctionLogin string for one entry of a special function login
 * response. Both start null and are set independently, so either may be missing; check the
 * has-methods before relying on a value.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

/**
 * Model: EcuType
 */
public class EcuType {

    private String ecuId = null;
    private String protectedFunctionLogin = null;

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public boolean hasEcuId() {
        return ecuId != null;
    }

    public String getProtectedFunctionLogin() {
        return protectedFunctionLogin;
    }

    public void setProtectedFunctionLogin(String protectedFunctionLogin) {
        this.protectedFunctionLogin = protectedFunctionLogin;
    }

    public boolean hasProtectedFunctionLogin() {
        return protectedFunctionLogin != null;
    }
}
