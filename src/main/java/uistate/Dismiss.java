package uistate;

/** Event of the SBP payment screen: the payment is over and the screen closes. */
public final class Dismiss {
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
    }
}
