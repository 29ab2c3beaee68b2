/*
 * Wraps a license type string. fromString accepts any value, including null, and returns a new
 * instance on each call, so compare instances through toString.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license;

/**
 * Enumeration: Ltype
 */
public class Ltype {

    private final String value;

    private Ltype(String value) {
        this.value = value;
    }

    public static Ltype fromString(String value) {
        return new Ltype(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
