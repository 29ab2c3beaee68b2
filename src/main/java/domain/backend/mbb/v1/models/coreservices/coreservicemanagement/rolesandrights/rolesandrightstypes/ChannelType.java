/*
 * Wraps one string as a channel value; fromString makes a new instance per call without validation
 * and toString returns the text, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: ChannelType
 */
public class ChannelType {

    private final String value;

    private ChannelType(String value) {
        this.value = value;
    }

    public static ChannelType fromString(String value) {
        return new ChannelType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
