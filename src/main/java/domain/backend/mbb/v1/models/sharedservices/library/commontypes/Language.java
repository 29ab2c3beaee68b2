/*
 * Wraps a language string in an enumeration-style type that accepts any value.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Enumeration: Language
 */
public class Language {

    private final String value;

    private Language(String value) {
        this.value = value;
    }

    public static Language fromString(String value) {
        return new Language(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
