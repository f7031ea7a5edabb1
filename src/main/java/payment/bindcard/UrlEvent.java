/*
 * Action carrying a URL string; the value is stored without a null check.
 */
package payment.bindcard;

public final class UrlEvent extends BindCardAction {

    public final String url;

    public UrlEvent(String str) {
        this.url = str;
    }
}
