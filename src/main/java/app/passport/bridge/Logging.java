package app.passport.bridge;

/** Project-side copy of the transport runtime's log tag helper (private in the library). */
public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TransportRuntime." + tag;
    }
}
