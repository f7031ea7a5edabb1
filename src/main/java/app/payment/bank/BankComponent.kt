package app.payment.bank

import javax.inject.Provider
import payment.PaymentApi

/**
 * The payment SDK's API object as the app holds it; its component provides the bank router.
 */
open class BankComponent(@JvmField val component: Dependencies) : PaymentApi {
    class Dependencies(@JvmField val routerProvider: Provider<BankRouter>)
}
