/*
 * Records which of eight realm markers are present, with one field, getter, setter and has method
 * per realm. Seven of the eight field types are empty classes, so for those only presence matters.
 * The has methods test for null, and nothing stops several realms from being set together. All
 * fields start null, so a new instance reports no realm until a setter runs, and passing null to a
 * setter clears that realm again.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

/**
 * Model: RealmsType
 */
public class RealmsType {

    /**
     * Holds an empty marker instance; the getter returns that instance, which has no state to
     * read.
     */
    private AudiT0Realm audiT0Realm = null;
    private AudiT1Realm audiT1Realm = null;
    private AudiT11Realm audiT11Realm = null;
    private AudiT21Realm audiT21Realm = null;
    private AudiT22Realm audiT22Realm = null;
    /**
     * Field names lowercase just the first character of the class name, so t1CAIRealm pairs with
     * T1CAIRealm and getT1CAIRealm.
     */
    private T1CAIRealm t1CAIRealm = null;
    private T1VKMSRealm t1VKMSRealm = null;
    private T11CAIRealm t11CAIRealm = null;

    public AudiT0Realm getAudiT0Realm() {
        return audiT0Realm;
    }

    public void setAudiT0Realm(AudiT0Realm audiT0Realm) {
        this.audiT0Realm = audiT0Realm;
    }

    public boolean hasAudiT0Realm() {
        return audiT0Realm != null;
    }

    public AudiT1Realm getAudiT1Realm() {
        return audiT1Realm;
    }

    public void setAudiT1Realm(AudiT1Realm audiT1Realm) {
        this.audiT1Realm = audiT1Realm;
    }

    public boolean hasAudiT1Realm() {
        return audiT1Realm != null;
    }

    public AudiT11Realm getAudiT11Realm() {
        return audiT11Realm;
    }

    public void setAudiT11Realm(AudiT11Realm audiT11Realm) {
        this.audiT11Realm = audiT11Realm;
    }

    public boolean hasAudiT11Realm() {
        return audiT11Realm != null;
    }

    public AudiT21Realm getAudiT21Realm() {
        return audiT21Realm;
    }

    public void setAudiT21Realm(AudiT21Realm audiT21Realm) {
        this.audiT21Realm = audiT21Realm;
    }

    public boolean hasAudiT21Realm() {
        return audiT21Realm != null;
    }

    public AudiT22Realm getAudiT22Realm() {
        return audiT22Realm;
    }

    public void setAudiT22Realm(AudiT22Realm audiT22Realm) {
        this.audiT22Realm = audiT22Realm;
    }

    public boolean hasAudiT22Realm() {
        return audiT22Realm != null;
    }

    public T1CAIRealm getT1CAIRealm() {
        return t1CAIRealm;
    }

    public void setT1CAIRealm(T1CAIRealm t1CAIRealm) {
        this.t1CAIRealm = t1CAIRealm;
    }

    public boolean hasT1CAIRealm() {
        return t1CAIRealm != null;
    }

    public T1VKMSRealm getT1VKMSRealm() {
        return t1VKMSRealm;
    }

    public void setT1VKMSRealm(T1VKMSRealm t1VKMSRealm) {
        this.t1VKMSRealm = t1VKMSRealm;
    }

    public boolean hasT1VKMSRealm() {
        return t1VKMSRealm != null;
    }

    public T11CAIRealm getT11CAIRealm() {
        return t11CAIRealm;
    }

    public void setT11CAIRealm(T11CAIRealm t11CAIRealm) {
        this.t11CAIRealm = t11CAIRealm;
    }

    public boolean hasT11CAIRealm() {
        return t11CAIRealm != null;
    }
}
