package app.web;

/**
 * The page loading listener the platform screen creates once and shares between its web view
 * controller and its chrome client.
 */
public final class DefaultWebPageLoadingListener implements WebPageLoadingListener {
}
