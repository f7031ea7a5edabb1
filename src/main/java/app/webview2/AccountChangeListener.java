/*
 * Wraps the WebViewController that registers it with the account-change listener registry, giving
 * that registry a reference back to the controller.
 */
package app.webview2;

public final class AccountChangeListener {

    public final WebViewController controller;

    public AccountChangeListener(WebViewController webViewController) {
        controller = webViewController;
    }
}
