/*
 * Stateless log failure for a certificate that carries no Signed Certificate Timestamps; use
 * INSTANCE, because equality is identity.
 */
package security.sct;

public final class NoSctFailure extends LogFailure {
    public static final NoSctFailure INSTANCE = new NoSctFailure();

    @Override
    public final String toString() {
        return "Failure: This certificate does not have any Signed Certificate Timestamps in it.";
    }
}
