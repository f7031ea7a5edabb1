package uistate;

import paymentstate.NavigationEvent;

/** Event of the SBP payment screen: the payment is over and the screen closes. */
public final class Dismiss implements NavigationEvent {
    public static final Dismiss INSTANCE = new Dismiss();

    private Dismiss() {
    }
}
