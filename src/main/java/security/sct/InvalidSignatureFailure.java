/*
 * Stateless SCT failure for a signature that did not verify, shared through INSTANCE and compared
 * by identity.
 */
package security.sct;

public final class InvalidSignatureFailure extends SctFailure {
    public static final InvalidSignatureFailure INSTANCE = new InvalidSignatureFailure();

    @Override
    public final String toString() {
        return "SCT signature failed verification";
    }
}
