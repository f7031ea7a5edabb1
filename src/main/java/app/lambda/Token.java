package app.lambda;

/** A token a holder passes to its handler. */
public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
