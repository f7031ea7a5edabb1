/*
 * Carries a single URL string as a GlobalRouterViewModel subtype; the value is fixed at
 * construction.
 */
package app.checkout.state;

public final class UrlAction extends GlobalRouterViewModel {

    public final String url;

    public UrlAction(String url){
        super();
        this.url = url;
    }
}
