/*
 * Two-valued verification outcome whose toString yields the lowercase text, e.g. Incorrect prints
 * incorrect.
 */
package payment;

public enum VerifyResult {
    Correct("correct"),
    Incorrect("incorrect");

    public final String value;

    private VerifyResult(String str) {
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }
}
