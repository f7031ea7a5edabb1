package app.bankselection

/** The payment awaited in the bank, as WaitingPaymentStateHandler names DefaultState. */
typealias AwaitingState = DefaultState

/** The bank list, as WaitingPaymentStateHandler names BanksLoadedState. */
typealias BankListState = BanksLoadedState

/** Loading: only the progress screen shows. */
object LoadingState : BankScreenState

/** The end of the payment: the screen closes and the flow finishes with [result]. */
class FinishState(@JvmField val result: payment.Result<*>?) : BankScreenState
