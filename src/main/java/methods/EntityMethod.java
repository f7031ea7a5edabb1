package methods;

import app.analytics.AnalyticsDelegate;
import app.delegates.PaymentsDelegate;

/** The bridge's payment calls, reported to analytics. */
public final class EntityMethod {
    public final PaymentsDelegate paymentsDelegate;
    public final AnalyticsDelegate analytics;

    public EntityMethod(PaymentsDelegate paymentsDelegate, AnalyticsDelegate analytics) {
        this.paymentsDelegate = paymentsDelegate;
        this.analytics = analytics;
    }
}
