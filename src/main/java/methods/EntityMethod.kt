package methods

import app.analytics.AnalyticsDelegate
import app.delegates.PaymentsDelegate

/** The JS bridge's card calls: each hands the page's first argument (JSON) to the payments. */
class EntityMethod(
    @JvmField val paymentsDelegate: PaymentsDelegate,
    @JvmField val analytics: AnalyticsDelegate,
) {
    suspend fun bind(args: Array<String>) = paymentsDelegate.bindCard(args.firstOrNull())

    suspend fun unbind(args: Array<String>) = paymentsDelegate.unbindCard(args.firstOrNull())

    suspend fun verify(args: Array<String>) = paymentsDelegate.verifyCard(args.firstOrNull())
}
