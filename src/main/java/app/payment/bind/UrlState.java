/*
 * Screen event carrying the redirect URL string that CardPaymentListener posts.
 */
package app.payment.bind;

public final class UrlState extends BindState {

    public final String url;

    public UrlState(String url) {
        this.url = url;
    }
}
