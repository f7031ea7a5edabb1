/*
 * Stateless log failure for a chain with no certificates, shared through INSTANCE and compared by
 * identity.
 */
package security.sct;

public final class NoCertificatesFailure extends LogFailure {
    public static final NoCertificatesFailure INSTANCE = new NoCertificatesFailure();

    @Override
    public final String toString() {
        return "Failure: No certificates";
    }
}
