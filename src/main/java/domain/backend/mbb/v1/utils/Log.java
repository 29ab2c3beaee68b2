package domain.backend.mbb.v1.utils;

/**
 * Writes the library's error and debug messages to the standard error stream.
 */
public final class Log {

    private Log() {
    }

    public static void e(String tag, String msg) {
        System.err.println("E/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        // Only the throwable's toString is appended, so no stack trace is printed.
        e(tag, msg + ": " + tr);
    }

    public static void d(String tag, String msg) {
        System.err.println("D/" + tag + ": " + msg);
    }
}
