/*
 * Records which of four authentication method markers are present: BASIC, BEARER, CERTIFICATE and
 * DIGEST. Each marker class is empty, so only whether its field is non-null carries meaning, and
 * the has methods report exactly that. Several can be set at once; nothing here enforces choosing
 * just one. Field names lowercase only the first letter of the class name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: MethodsType
 */
public class MethodsType {

    private BASIC bASIC = null;
    private BEARER bEARER = null;
    private CERTIFICATE cERTIFICATE = null;
    private DIGEST dIGEST = null;

    public BASIC getBASIC() {
        return bASIC;
    }

    public void setBASIC(BASIC bASIC) {
        this.bASIC = bASIC;
    }

    public boolean hasBASIC() {
        return bASIC != null;
    }

    public BEARER getBEARER() {
        return bEARER;
    }

    public void setBEARER(BEARER bEARER) {
        this.bEARER = bEARER;
    }

    public boolean hasBEARER() {
        return bEARER != null;
    }

    public CERTIFICATE getCERTIFICATE() {
        return cERTIFICATE;
    }

    public void setCERTIFICATE(CERTIFICATE cERTIFICATE) {
        this.cERTIFICATE = cERTIFICATE;
    }

    public boolean hasCERTIFICATE() {
        return cERTIFICATE != null;
    }

    public DIGEST getDIGEST() {
        return dIGEST;
    }

    public void setDIGEST(DIGEST dIGEST) {
        this.dIGEST = dIGEST;
    }

    public boolean hasDIGEST() {
        return dIGEST != null;
    }
}
