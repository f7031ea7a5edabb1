/*
 * Two modes for SBP tokens, each with a key that toString returns instead of the constant name.
 */
package app.payment;

public enum TokensMode {
    enabled("sbpTokensEnabled"), disabled("sbpTokensDisabled");

    public final String key;

    TokensMode(String str) {
        this.key = str;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
