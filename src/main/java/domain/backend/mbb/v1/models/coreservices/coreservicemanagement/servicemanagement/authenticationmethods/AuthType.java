/*
 * Groups a MethodsType and a RealmsType, both null until set. Neither has method looks inside, so
 * an AuthType whose method and realm holders are empty still reports both as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: AuthType
 */
public class AuthType {

    private MethodsType methods = null;
    private RealmsType realms = null;

    public MethodsType getMethods() {
        return methods;
    }

    public void setMethods(MethodsType methods) {
        this.methods = methods;
    }

    public boolean hasMethods() {
        return methods != null;
    }

    public RealmsType getRealms() {
        return realms;
    }

    public void setRealms(RealmsType realms) {
        this.realms = realms;
    }

    public boolean hasRealms() {
        return realms != null;
    }
}
