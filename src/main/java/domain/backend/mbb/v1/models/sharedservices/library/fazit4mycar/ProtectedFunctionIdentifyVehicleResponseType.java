/*
 * Carries one optional protectedFunctionLogin string, null until set and stored without any format
 * check. hasProtectedFunctionLogin reports whether a non-null value is present.
 */
package domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar;

/**
 * Model: ProtectedFunctionIdentifyVehicleResponseType
 */
public class ProtectedFunctionIdentifyVehicleResponseType {

    private String protectedFunctionLogin = null;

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
