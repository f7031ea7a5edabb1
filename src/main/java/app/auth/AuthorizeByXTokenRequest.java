package app.auth;

import app.delegates.AccountDelegate;
import app.notification2.ComponentHolder;
import kotlinx.coroutines.CoroutineScope;
import metrica.MetricaDelegate;

/** What the web view's focus handling signs in with: scope, account, credentials and metrica. */
public final class AuthorizeByXTokenRequest {
    public CoroutineScope scope;
    public AccountDelegate accountDelegate;
    public ComponentHolder appCredentials;
    public MetricaDelegate metricaDelegate;
}
