/*
 * Bundles the five collaborators that one WebView focus watcher uses. Each is final and is
 * assigned once in the constructor as given, with no null checks. Of them, WatcherBlock reads only
 * accountDelegate.
 */
package app.watcher;

import android.webkit.WebView;

import app.delegates.AccountDelegate;
import app.notification2.ComponentHolder;
import kotlinx.coroutines.CoroutineScope;
import metrica.MetricaDelegate;

/** What the platform WebView's focus watcher works with (SwitchFocusListener kind 2 launches it in scope). */
public final class WatcherHolder {
    public final CoroutineScope scope;
    /**
     * WatcherBlock calls updateAuth on this inside withContext(Dispatchers.IO), off the main
     * thread.
     */
    public final AccountDelegate accountDelegate;
    public final ComponentHolder appCredentials;
    public final WebView webView;
    public final MetricaDelegate metricaDelegate;

    public WatcherHolder(CoroutineScope scope, AccountDelegate accountDelegate, ComponentHolder appCredentials, WebView webView, MetricaDelegate metricaDelegate) {
        this.scope = scope;
        this.accountDelegate = accountDelegate;
        this.appCredentials = appCredentials;
        this.webView = webView;
        this.metricaDelegate = metricaDelegate;
    }
}
