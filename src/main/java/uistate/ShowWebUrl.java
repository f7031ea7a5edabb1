package uistate;

/** Event of the SBP payment screen: open this page (a 3-DS or bank page). */
public final class ShowWebUrl {
    public final String url;

    public ShowWebUrl(String url) {
        this.url = url;
    }
}
