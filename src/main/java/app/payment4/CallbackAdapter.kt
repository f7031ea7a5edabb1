/*
 * Adapters that turn the success or failure of payment, Google Pay, wallet and bank-lookup
 * operations into other effects. Some reshape the value and pass it to a wrapped target callback.
 * Others write to shared holders, a state machine, or view model LiveData and handler instead. On
 * failure, several send the error on to their target, while others fall back to a state built from
 * data captured at construction. The private constructor means the only subclasses are the ones
 * nested here.
 */
package app.payment4

import android.net.Uri
import android.util.Base64
import app.common.Callback
import app.handlers.ViewModelRunnable
import app.payment.PaymentErrorDetails as PaymentError
import app.network.PromiseError
import app.paymentsheet.ui.ErrorState
import app.paymentsheet.ui.ItemsState
import app.paymentsheet.ui.MethodSelectionState
import app.paymentsheet.ui.PaymentMethodViewModel
import app.paymentsheet.ui.SelectionState
import app.payment.bank.GooglePayController
import app.sbp.WalletMediator
import app.wallet.WalletListUpdate
import java.util.Locale
import payment.BoundCard
import payment.BoundCardChallenge
import payment.Challenge
import payment.Challenge3ds
import payment.NoChallenge
import payment.PaymentCallbacks
import payment.PaymentCardOption
import payment.AbstractParcelable as PaymentOption
import payment.PollingResult
import payment.PollingResultNone
import payment.UriTarget
import payment.auth.AuthStateMachine
import payment.auth.DefaultTheme
import payment.auth.DelegatingAuthCallback
import payment.auth.GooglePayHolder
import payment.auth.ProcessingState
import payment.auth.ResultState
import ui.payment.holder.PaymentSdkData

sealed class CallbackAdapter<T, E> private constructor() : Callback<T, E> {

    /**
     * Routes a challenge by its runtime type. A 3-D Secure challenge opens its URL through
     * callbacks, and no challenge notifies callbacks. Only a bound-card challenge reaches target,
     * so target's onSuccess never fires for the first two. A Challenge of any other type triggers
     * nothing.
     */
    class ChallengeCallback(
        val callbacks: PaymentCallbacks,
        val target: Callback<BoundCard, PaymentError>,
    ) : CallbackAdapter<Challenge, PaymentError>() {
        override fun onSuccess(value: Challenge) {
            when (value) {
                is Challenge3ds -> {
                    callbacks.openUrl(Uri.parse(value.url))
                }
                is NoChallenge -> {
                    callbacks.onNoChallenge()
                }
                is BoundCardChallenge -> {
                    target.onSuccess(value.boundCard)
                }
            }
        }

        override fun handleFailure(error: PaymentError) {
            target.handleFailure(error)
        }
    }

    /**
     * Encodes the token's UTF-8 bytes as Base64 with NO_WRAP, so the result has no line breaks.
     * For example, "ab" becomes "YWI=".
     */
    class Base64TokenCallback(
        val onToken: (String) -> Unit,
        val onError: (PromiseError) -> Unit,
    ) : CallbackAdapter<String, PromiseError>() {
        override fun handleFailure(error: PromiseError) {
            onError(error)
        }

        override fun onSuccess(value: String) {
            val bytes = value.toByteArray(Charsets.UTF_8)
            val base64token = Base64.encodeToString(bytes, Base64.NO_WRAP)
            onToken(base64token)
        }
    }

    /**
     * Both paths set the holder's delegate to null before notifying target, so target always runs
     * with the holder already detached. A success is wrapped in PollingResultNone.
     */
    class PaymentResultCallback(
        val target: Callback<PollingResultNone, PaymentError>,
        val paymentCallbacksHolder: DelegatingAuthCallback,
    ) : CallbackAdapter<PollingResult, PaymentError>() {
        override fun handleFailure(error: PaymentError) {
            paymentCallbacksHolder.delegate = null
            target.handleFailure(error)
        }

        override fun onSuccess(value: PollingResult) {
            paymentCallbacksHolder.delegate = null
            target.onSuccess(PollingResultNone(value))
        }
    }

    class GooglePayCallback(
        val holder: GooglePayHolder,
        val target: Callback<GooglePayController, PaymentError>,
    ) : CallbackAdapter<GooglePayController, PaymentError>() {
        override fun handleFailure(error: PaymentError) {
            target.handleFailure(error)
        }

        /**
         * The holder's fields are filled before target is called, so anything reading the holder
         * from target's onSuccess sees controller, gatewayId and ready = true. On failure the
         * holder is left untouched.
         */
        override fun onSuccess(value: GooglePayController) {
            holder.controller = value
            holder.gatewayId = value.gatewayId
            holder.ready = true

            target.onSuccess(value)
        }
    }

    class StateMachineCallback(
        val stateMachine: AuthStateMachine,
    ) : CallbackAdapter<PollingResult, PaymentError>() {
        /**
         * Optional and settable after construction. While it is null, results only update the
         * state machine.
         */
        var target: Callback<PollingResult, PaymentError>? = null

        /**
         * The state is set before target is notified. A failure becomes a ProcessingState carrying
         * the error, and a success becomes a ResultState.
         */
        override fun handleFailure(error: PaymentError) {
            stateMachine.state = ProcessingState(error)

            target?.handleFailure(error)
        }

        override fun onSuccess(value: PollingResult) {
            stateMachine.state = ResultState(value)

            target?.onSuccess(value)
        }
    }

    class BankInfoCallback(
        val items: List<Any?>,
        val target: Callback<List<Any?>, PaymentError>,
    ) : CallbackAdapter<List<UriTarget>, PaymentError>() {
        override fun handleFailure(error: PaymentError) {
            target.handleFailure(error)
        }

        /**
         * The output keeps the order and size of items, while value is used only to look up
         * targets. Every item must be a PaymentSdkData, or the cast throws. Non-card items pass
         * through as the same object. Card items are rebuilt with the matched target's uri as
         * icon.
         */
        override fun onSuccess(value: List<UriTarget>) {
            val mapped = items.map { item ->
                var data = item as PaymentSdkData
                val option = data.paymentMethod
                if (option is PaymentCardOption) {
                    // The first target whose scheme starts with the option id, case-sensitively, wins,
                    // so option "12" matches "1234". With no match, icon and name are null.
                    val match = value.firstOrNull {
                        it.scheme.startsWith(option.id, ignoreCase = false)
                    }
                    // For example, with the language "en" a matched target still supplies the
                    // icon, but the label ends up null.
                    var displayName = match?.name
                    // The bank name is kept only for the Russian locale and cards without a title
                    if (Locale.getDefault().language == "ru") {
                        val title = option.title
                        if (!title.isNullOrEmpty()) {
                            displayName = null
                        }
                    } else {
                        displayName = null
                    }
                    val uri = match?.uri

                    data = PaymentSdkData(
                        paymentMethod = option,
                        isSelected = data.isSelected,
                        isEnabled = data.isEnabled,
                        icon = uri,
                        label = displayName
                    )
                }
                data
            }
            target.onSuccess(mapped)
        }
    }

    class WalletsCallback(
        val walletMediator: WalletMediator,
        val wallets: List<Any?>,
    ) : CallbackAdapter<List<Any?>, PaymentError>() {
        /**
         * A failed refresh puts back the wallets list captured at construction, and the error is
         * dropped.
         */
        override fun handleFailure(error: PaymentError) {
            walletMediator.updateWallets(wallets)
        }

        override fun onSuccess(value: List<Any?>) {
            val walletsLiveData = walletMediator.walletsLiveData
            // The mediator's current selection index is sent with the new list, and the refresh
            // runs only after the LiveData is updated.
            val selectedIndex = walletMediator.mediator.selectedIndex()
            walletsLiveData.setValue(WalletListUpdate(value, selectedIndex))

            WalletMediator.refresh(walletMediator)
        }
    }

    class SelectionCallback(
        val state: SelectionState,
        val viewModel: PaymentMethodViewModel,
    ) : CallbackAdapter<List<Any?>, PaymentError>() {
        /**
         * A failure reports the original state unchanged and emits no event.
         */
        override fun handleFailure(error: PaymentError) {
            viewModel.onStateChanged(state)
        }

        override fun onSuccess(value: List<Any?>) {
            // The selected index and saved-methods flag are kept from the old state, and only the
            // list is replaced.
            val selection = SelectionState(value, state.selectedIndex, state.hasSavedMethods)
            viewModel.eventLiveData.setValue(selection)

            viewModel.onStateChanged(selection)
        }
    }

    class ItemsCallback(
        val viewModel: PaymentMethodViewModel,
        val items: List<Any?>,
    ) : CallbackAdapter<List<Any?>, PaymentError>() {
        /**
         * The UI receives an ItemsState either way: the captured items on failure and the new list
         * on success.
         */
        override fun handleFailure(error: PaymentError) {
            viewModel.eventLiveData.setValue(ItemsState(items))
        }

        override fun onSuccess(value: List<Any?>) {
            viewModel.eventLiveData.setValue(ItemsState(value))
        }
    }

    class OptionRemovalCallback(
        val viewModel: PaymentMethodViewModel,
        val option: PaymentOption,
    ) : CallbackAdapter<Unit, PaymentError>() {
        /**
         * On failure the option stays in paymentOptions, and an ErrorState with the configured
         * message id is emitted.
         */
        override fun handleFailure(error: PaymentError) {
            viewModel.eventLiveData.setValue(ErrorState(error, DefaultTheme.config.errorMessageId))
        }

        /**
         * Order on success: remove the option, clear stateLiveData, emit the selection event, then
         * post ViewModelRunnable with code 7 to run 1500 ms later on the view model's handler.
         */
        override fun onSuccess(value: Unit) {
            viewModel.paymentOptions.remove(option)
            viewModel.stateLiveData.setValue(null)
            viewModel.eventLiveData.setValue(MethodSelectionState(option))

            val action = ViewModelRunnable(7, viewModel)
            viewModel.handler.postDelayed(action, 1500L)
        }
    }
}
