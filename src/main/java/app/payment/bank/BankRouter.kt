package app.payment.bank

import app.common.Callback
import app.network.Completables
import app.network.PaymentError
import app.payment.BankListLoader
import app.payment.ListKind
import payment.UriTarget

/**
 * Loads the bank list of a kind (from the loader's cache once loaded) and hands it to a callback.
 */
class BankRouter(private val loader: BankListLoader) {
    @Suppress("UNCHECKED_CAST")
    fun route(kind: ListKind, callback: Callback<List<UriTarget>, PaymentError>) {
        Completables.then(
            loader.loadList(kind),
            { banks: Any? -> callback.onSuccess(banks as List<UriTarget>) },
            { error: Any? -> callback.handleFailure(error as PaymentError) },
            0
        )
    }
}
