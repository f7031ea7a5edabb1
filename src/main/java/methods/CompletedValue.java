package methods;

import app.delegates.AccountDelegate;
import app.security.PermissionsHandler;
import metrica.MetricaDelegate;

/** The JS bridge's permission service: the checker it asks, the account, and the logger of wrong names. */
public final class CompletedValue {
    public final PermissionsHandler permissionChecker;
    public final AccountDelegate accountDelegate;
    public final MetricaDelegate logger;

    public CompletedValue(PermissionsHandler permissionChecker, AccountDelegate accountDelegate, MetricaDelegate logger) {
        this.permissionChecker = permissionChecker;
        this.accountDelegate = accountDelegate;
        this.logger = logger;
    }
}
