package app.store;

import app.web.WebPageLoadingListener;

/** The page's stored state, kept beside the page-loading listener it follows. */
public final class CredentialsStore {
    public final WebPageLoadingListener listener;

    public CredentialsStore(WebPageLoadingListener listener) {
        this.listener = listener;
    }
}
