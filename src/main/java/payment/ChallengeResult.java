/*
 * Immutable outcome of a verification attempt, pairing a VerifyResult with the number of attempts
 * left, with value equality on both fields.
 */
package payment;

import app.result.CipherNames;

public final class ChallengeResult {

    public final VerifyResult status;

    public final int attemptsLeft;

    public ChallengeResult(VerifyResult verifyResult, int i) {
        this.status = verifyResult;
        this.attemptsLeft = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeResult)) {
            return false;
        }
        ChallengeResult challengeResult = (ChallengeResult) obj;
        if (this.status != challengeResult.status) {
            return false;
        }
        if (this.attemptsLeft != challengeResult.attemptsLeft) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes status.hashCode() * 31 + attemptsLeft, since Integer.hashCode returns the int
        // itself; status must be non-null here. For a status hash of 10 and 2 attempts left the
        // result is 312.
        return Integer.hashCode(this.attemptsLeft) + (this.status.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SbpChallengeResultInfo(status=");
        sb.append(this.status);
        sb.append(", attemptsLeft=");
        return CipherNames.appendIntAndBuild(sb, this.attemptsLeft, ")");
    }
}
