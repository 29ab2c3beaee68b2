/*
 * Turns a string, possibly null, into a new instance whose toString is that same string. Equality
 * is by identity, so match on toString.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Enumeration: UnknownRootCertStatusType
 */
public class UnknownRootCertStatusType {

    private final String value;

    private UnknownRootCertStatusType(String value) {
        this.value = value;
    }

    public static UnknownRootCertStatusType fromString(String value) {
        return new UnknownRootCertStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
