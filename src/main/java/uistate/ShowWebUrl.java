package uistate;

import paymentstate.NavigationEvent;

/** Event of the SBP payment screen: open this page (a 3-DS or bank page). */
public final class ShowWebUrl implements NavigationEvent {
    public final String url;

    public ShowWebUrl(String url) {
        this.url = url;
    }
}
