package app.bankselection

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Callback
import app.network.PaymentError
import app.payment.EventDispatcher
import app.payment.EventFactory
import app.payment.EventReporter
import app.payment.ListKind
import app.payment.PaymentErrorDetails
import app.payment.bank.BankComponent
import app.payment.bank.PaymentResultHandler
import app.payment.data.SbpMethod
import app.webview2.WebFlagAdapter
import payment.AppTarget
import payment.PollingResult
import payment.PollingResultNone
import payment.PaymentApi
import payment.UriTarget
import payment.auth.Coordinator
import sbp.SbpAnalytics

/**
 * The model of the SBP bank selection screen: loads the bank list, pays with the bank the user
 * picks, and hands the fragment the bank app or page to open (uidChannel). The screen's states
 * go out through [state].
 */
class PaymentViewModel(
    @JvmField val paymentApi: PaymentApi,
    @JvmField val paymentCoordinator: Coordinator,
    @JvmField val sessionId: String?,
    @JvmField val analytics: SbpAnalytics?,
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val returnUrl: String?,
    @JvmField val eventReporter: EventReporter,
) : ViewModel() {
    /** What the screen shows: the default (loading) state, the banks, the chosen bank or an error. */
    @JvmField
    val state = MutableLiveData<BankScreenState>()

    /** The bank to open; the fragment starts its intents. */
    @JvmField
    val uidChannel = MutableLiveData<OpenBankData>()

    /** The last bank opened, posted again after a reload. */
    @JvmField
    var uid: OpenBankData? = null

    /** The payment link and qrcId of the last bank opened. */
    @JvmField
    var lastOpenedUri: Pair<Uri, String?>? = null

    /** The loaded banks, in the order selectBank's index counts. */
    @JvmField
    var banks: List<UriTarget> = emptyList()

    /** The name of the bank the user picked, null before a pick. */
    @JvmField
    var selectedBank: String? = null

    val reporter: EventReporter
        get() = eventReporter

    init {
        reload()
    }

    fun setState(state: BankScreenState) {
        this.state.value = state
    }

    fun postState(state: BankScreenState) {
        this.state.postValue(state)
    }

    /** Loads the bank list again; the last used bank (kept in the preferences) counts as a selection. */
    fun reload() {
        val router = (paymentApi as BankComponent).component.routerProvider.get()
        router.route(ListKind.qr, object : Callback<List<UriTarget>, PaymentError> {
            override fun onSuccess(value: List<UriTarget>) {
                banks = value
                val lastScheme = sharedPreferences.getString("com.yandex.payment.LAST_USED_BANK_SCHEME", null)
                postState(BanksLoadedState(value, value.any { it.scheme == lastScheme }, false))
            }

            override fun handleFailure(error: PaymentError) {
                postState(PayErrorState(PaymentErrorDetails.from(error), 2131952401, 2131952402))
            }
        })
    }

    /** Cancels the payment; the screen closes on the closable default state. */
    fun onBackClicked() {
        paymentCoordinator.cancel()
        postState(DefaultState(2131952394, true, null))
    }

    /**
     * Pays by SBP with the bank at [index] of [banks]: the result handler keeps the bank for the
     * next payment, or opens the bank with the payment link it is given.
     */
    fun selectBank(index: Int) {
        val target = banks[index]
        selectedBank = target.name
        (eventReporter as EventDispatcher).dispatchEvent(
            EventFactory.withStringParam("selected_bank", target.name, "sbp_select_bank-tapped")
        )
        postState(DefaultState())
        val handler = PaymentResultHandler(this, target, WebFlagAdapter(this, 2, target), 1)
        paymentCoordinator.payment.start(SbpMethod, null, object : Callback<PollingResult, PaymentErrorDetails> {
            override fun onSuccess(value: PollingResult) {
                handler.onSuccess(PollingResultNone(value))
            }

            override fun handleFailure(error: PaymentErrorDetails) {
                handler.onFailure(error)
            }
        })
    }

    /**
     * Opens the payment link [uri] in the bank [target]: the bank's app through its scheme, and,
     * for a bank with its own address, its web page.
     */
    fun openUri(target: AppTarget, uri: Uri, qrcId: String?) {
        val appIntent = Intent(Intent.ACTION_VIEW, uri.buildUpon().scheme(target.scheme).build())
        val webUri = (target as? UriTarget)?.uri
        val webIntent = webUri?.let { Intent(Intent.ACTION_VIEW, it) }
        val data = OpenBankData(appIntent, webIntent, target.scheme)
        uid = data
        uidChannel.postValue(data)
    }

    /** After the bank was opened the payment status is polled; a bank that did not open shows the list again. */
    fun onBankOpenResult(opened: Boolean) {
        if (opened) {
            val target = banks.firstOrNull { it.name == selectedBank } ?: return
            val handler = PaymentResultHandler(this, target, WebFlagAdapter(this, 2, target), 1)
            // The polling ends with a PollingResult; the handler takes it as its next step.
            paymentCoordinator.payment.execute(null, null, object : payment.callback.Callback {
                override fun onSuccess(value: Any?) {
                    handler.onSuccess(PollingResultNone(value as PollingResult))
                }

                override fun onFailure(error: Any?) {
                    handler.onFailure(error)
                }
            })
        } else {
            postState(BanksLoadedState(banks, false, false))
        }
    }
}
