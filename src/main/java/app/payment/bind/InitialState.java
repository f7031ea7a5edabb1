/*
 * Singleton CardState with no data. The private constructor keeps INSTANCE unique.
 */
package app.payment.bind;

public final class InitialState extends CardState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
