package app.store;

import app.web.DefaultWebPageLoadingListener;
import app.web.WebPageLoadingListener;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The page's stored state, kept beside the page-loading listener it follows. */
public final class CredentialsStore {
    public final WebPageLoadingListener listener;
    /** Whether the page has loaded (the listener's): a deeplink launch (LaunchBlock) and the page's ready call (JsNativeApi) wait for it. */
    public final MutableStateFlow<Boolean> pageLoaded;

    public CredentialsStore(WebPageLoadingListener listener) {
        this.listener = listener;
        this.pageLoaded = ((DefaultWebPageLoadingListener) listener).pageLoaded;
    }
}
