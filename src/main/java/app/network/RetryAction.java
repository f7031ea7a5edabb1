/*
 * Two retry decisions whose text form is the lowercase word, retry or done.
 */
package app.network;

public enum RetryAction {
    retry("retry"),
    done("done");

    public final String value;

    RetryAction(String str) {
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }

}
