/*
 * Declares no methods of its own, so implementers carry only the ResourceUrlHandler contract.
 */
package app.webview2;

public interface ExternalUrlHandler extends ResourceUrlHandler {}
