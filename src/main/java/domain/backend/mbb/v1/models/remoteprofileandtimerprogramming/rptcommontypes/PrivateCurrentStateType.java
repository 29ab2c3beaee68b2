/*
 * String-backed type: fromString wraps any string, null included, in a fresh instance and toString
 * returns it unchanged; equals is not overridden, so two instances compare by identity.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: PrivateCurrentStateType
 */
public class PrivateCurrentStateType {

    private final String value;

    private PrivateCurrentStateType(String value) {
        this.value = value;
    }

    public static PrivateCurrentStateType fromString(String value) {
        return new PrivateCurrentStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
