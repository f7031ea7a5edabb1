package methods;

import app.delegates.AccountDelegate;
import app.security.PermissionsHandler;
import metrica.MetricaDelegate;

/** The bridge's permission checks, with the account and metrica they report to. */
public final class CompletedValue {
    public final PermissionsHandler permissionsHandler;
    public final AccountDelegate accountDelegate;
    public final MetricaDelegate metricaDelegate;

    public CompletedValue(PermissionsHandler permissionsHandler, AccountDelegate accountDelegate, MetricaDelegate metricaDelegate) {
        this.permissionsHandler = permissionsHandler;
        this.accountDelegate = accountDelegate;
        this.metricaDelegate = metricaDelegate;
    }
}
