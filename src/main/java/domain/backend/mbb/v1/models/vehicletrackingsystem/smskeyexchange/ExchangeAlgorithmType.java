/*
 * Wraps any string as a value object. fromString always builds a new instance without checking the
 * string, and toString returns it.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

/**
 * Enumeration: ExchangeAlgorithmType
 */
public class ExchangeAlgorithmType {

    private final String value;

    private ExchangeAlgorithmType(String value) {
        this.value = value;
    }

    /**
     * Null is accepted, and toString will then return null.
     */
    public static ExchangeAlgorithmType fromString(String value) {
        return new ExchangeAlgorithmType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
