package app.web;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The page loading listener the platform screen creates once and shares between its web view
 * controller and its chrome client.
 */
public final class DefaultWebPageLoadingListener implements WebPageLoadingListener {
    /**
     * Whether the platform page has loaded (AppWebViewClient.onPageFinished; false again as a new
     * load, such as a reload, starts: onPageStarted): the page's JS app
     * lifecycle (PlatformServices.credentialsStore) is built from this listener, and a deeplink
     * launch waits for it (LaunchBlock), as the page's ready call does (JsNativeApi).
     */
    public final MutableStateFlow<Boolean> pageLoaded = StateFlowKt.MutableStateFlow(false);
}
