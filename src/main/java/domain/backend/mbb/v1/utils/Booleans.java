package domain.backend.mbb.v1.utils;

/**
 * Reads the xs:boolean forms.
 */
public final class Booleans {

    private Booleans() {
    }

    /**
     * "true" and "1" give true, any other text false.
     */
    public static boolean parseBoolean(String value) {
        // Null, "TRUE" and padded text such as " true" all give false.
        return "true".equals(value) || "1".equals(value);
    }
}
