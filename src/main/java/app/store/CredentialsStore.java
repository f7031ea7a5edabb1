package app.store;

import app.web.DefaultWebPageLoadingListener;

/** The page's stored state, kept beside the page-loading listener it follows. */
public final class CredentialsStore {
    public final DefaultWebPageLoadingListener listener;

    public CredentialsStore(DefaultWebPageLoadingListener listener) {
        this.listener = listener;
    }
}
