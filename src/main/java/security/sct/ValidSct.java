/*
 * Stateless SctResult for an SCT that passed its checks, shared through INSTANCE and compared by
 * identity.
 */
package security.sct;

import verification.SctResult;

public final class ValidSct extends SctResult {
    public static final ValidSct INSTANCE = new ValidSct();

    @Override
    public final String toString() {
        return "Valid SCT";
    }
}
