/*
 * Wraps any string given to fromString, which builds a fresh instance each call. Since equals
 * isn't overridden, compare formats by toString.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

/**
 * Enumeration: PayloadFormatType
 */
public class PayloadFormatType {

    private final String value;

    private PayloadFormatType(String value) {
        this.value = value;
    }

    public static PayloadFormatType fromString(String value) {
        return new PayloadFormatType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
