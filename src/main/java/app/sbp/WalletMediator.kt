package app.sbp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment.CardFormData
import app.payment.EventReporter
import app.payment.PaymentMethodsResponse
import app.payment.bank.GooglePayController
import app.payment4.CallbackAdapter
import app.wallet.WalletListUpdate
import payment.AbstractParcelable
import payment.BoundSbpToken
import payment.NewPaymentOption
import payment.PaymentApi
import payment.auth.Coordinator
import paymentstate.Processing
import paymentstate.RequestStage
import state.Loading

/** Which of the listed wallets is selected (the first one until the user picks another). */
class WalletSelection {
    @JvmField
    var selected: Int = 0

    fun selectedIndex(): Int = selected
}

/**
 * The wallet (SBP / Google Pay) payment screen's model: the started payment's controller and the
 * methods it may be paid with, the user's wallets, the loading and payment states, the errors and
 * one-off events (3-DS page, dismiss) the screen shows, and where a verification navigates.
 * [finished] stops late results from reaching the screen.
 */
class WalletMediator(
    @JvmField val coordinator: Coordinator,
    @JvmField val paymentApi: PaymentApi,
    @JvmField val paymentRepository: AbstractParcelable?,
    @JvmField val cardFormData: CardFormData?,
    @JvmField val sessionId: String?,
    @JvmField val isDebug: Boolean,
    @JvmField val eventReporter: EventReporter,
) : ViewModel() {
    @JvmField
    var finished = false

    @JvmField
    val errorLiveData = MutableLiveData<Any?>()

    @JvmField
    val eventLiveData = MutableLiveData<Any?>()

    @JvmField
    val navigationLiveData = MutableLiveData<Any?>()

    @JvmField
    val loadingState = MutableLiveData<Any?>()

    @JvmField
    val paymentState = MutableLiveData<Any?>()

    /** The pay button's state (paymentstate.PaymentDialogState). */
    @JvmField
    val buttonState = MutableLiveData<Any?>()

    @JvmField
    val walletsLiveData = MutableLiveData<WalletListUpdate>()

    @JvmField
    val controllerLiveData = MutableLiveData<GooglePayController>()

    /** The verification's data, once a verification was asked for. */
    @JvmField
    var challengeInfo: BoundSbpToken? = null

    @JvmField
    var controller: GooglePayController? = null

    @JvmField
    val mediator = WalletSelection()

    /** The methods the started payment may be paid with (what the controller reported). */
    var methods: PaymentMethodsResponse? = null
        private set

    fun bindController(controller: GooglePayController, methods: PaymentMethodsResponse) {
        this.controller = controller
        this.methods = methods
    }

    /** Shows [wallets] with the current selection kept. */
    fun updateWallets(wallets: List<Any?>) {
        walletsLiveData.value = WalletListUpdate(wallets, mediator.selectedIndex())
        refresh(this)
    }

    /**
     * The pay button: pays with the selected method (a bound card by its id, else as a new card),
     * with the payer's email of [request]. Nothing is paid while no method is selected.
     */
    fun onPayClick(request: RequestStage) {
        val method = walletsLiveData.value?.wallets?.getOrNull(mediator.selectedIndex()) as? AbstractParcelable ?: return
        pay(method, request)
    }

    /**
     * The secondary pay button: pays as a new card (payment.NewPaymentOption), with the payer's
     * email of [request]. Unconfirmed: nothing in the tree says more of what this button pays with.
     */
    fun onSecondaryPayClick(request: RequestStage) {
        pay(NewPaymentOption, request)
    }

    /**
     * Starts the payment with [method] as the other pay flows of this model do: the screen shows
     * the cancelable progress, and the payment's steps and end come back through a
     * PaymentResultObserver (kind 0) attached to the coordinator's state machine.
     */
    private fun pay(method: AbstractParcelable, request: RequestStage) {
        val observer = PaymentResultObserver(this, 0)
        paymentState.value = Processing(true, false)
        loadingState.value = Loading
        val callback = coordinator.resultMapper.attachCallback(
            CallbackAdapter.PaymentResultCallback(observer, coordinator.paymentContext),
        )
        coordinator.payment.start(method, request.email, callback)
    }

    companion object {
        /** Hands the screen the current controller again, so it redraws with the new wallets. */
        @JvmStatic
        fun refresh(mediator: WalletMediator) {
            val controller = mediator.controller ?: return
            mediator.controllerLiveData.value = controller
        }
    }
}
