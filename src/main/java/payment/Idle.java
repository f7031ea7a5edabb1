package payment;

/**
 * The next step once the 3-DS page reports success: nothing more to show, the page closes.
 */
public final class Idle extends NextStep {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
