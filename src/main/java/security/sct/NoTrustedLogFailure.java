/*
 * Per-SCT failure used when no trusted log server matches the SCT; it is stateless and shared
 * through INSTANCE.
 */
package security.sct;

public final class NoTrustedLogFailure extends SctFailure {
    public static final NoTrustedLogFailure INSTANCE = new NoTrustedLogFailure();

    @Override
    public final String toString() {
        return "No trusted log server found for SCT";
    }
}
