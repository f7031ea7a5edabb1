/*
 * Defines two list kinds. BankListLoader relies on their declaration order and reports value as
 * the kind.
 */
package app.payment;

public enum ListKind {
    qr("qr"),
    sub("sub");

    public final String value;

    ListKind(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
