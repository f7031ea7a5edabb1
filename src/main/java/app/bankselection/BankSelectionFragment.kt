package app.bankselection

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.observer.SbpViewModelFactory
import app.payment.EventReporter
import payment.auth.Coordinator
import payment.dagger.ComponentLookup
import payment.ui.PaymentButtonPresenter
import sdk.settings.DefaultSettingsHolder
import java.io.Closeable

/**
 * The SBP bank selection screen: its model ([viewModel]) loads the banks and pays with the one
 * picked in [banksAdapter]; the bank it hands back (uidChannel) is opened here, by its app first,
 * else by its web page (WaitingPaymentStateHandler). The payment's coordinator, session,
 * preferences and return address come from the one who opens the screen.
 */
class BankSelectionFragment(
    private val coordinator: Coordinator,
    private val sessionId: String?,
    private val preferences: SharedPreferences,
    private val returnUrl: String?,
) : Fragment() {
    lateinit var viewModel: PaymentViewModel

    lateinit var banksAdapter: BanksAdapter

    /** The payment screens' shared settings (exit confirmation), scoped to the activity. */
    @JvmField
    val settingsHolder: Lazy<DefaultSettingsHolder> = lazy {
        ViewModelProvider(requireActivity(), SbpViewModelFactory(reporter))[DefaultSettingsHolder::class.java]
    }

    /** The host's event reporter. */
    val reporter: EventReporter by lazy { BindSbpLazyAction(this, 0).invoke() as EventReporter }

    fun eventReporter(): EventReporter = reporter

    /**
     * The payment screen's presenter (its pay button, footer and result), which the host activity
     * hands this screen when it shows it; WaitingPaymentStateHandler ends the payment through it.
     */
    lateinit var callbacks: PaymentButtonPresenter

    /** The screen's views (header and four sections), set when its layout is bound. */
    lateinit var screenViews: BankScreenViews

    /** The screen's sections, typed as the full layout holds them. */
    fun views(): BankScreenSections = BankScreenSections(screenViews)

    /** Closes this screen: takes the fragment off its host once the payment is finished. */
    val screenCloser: Closeable = Closeable {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ComponentLookup.find(this).component()
        val factory = BankScreenViewModelFactory(
            component.paymentApi(),
            coordinator,
            sessionId,
            null,
            preferences,
            returnUrl,
            component.eventReporter(),
        )
        viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]
        banksAdapter = BanksAdapter()
        // The bank the model hands back is opened by WaitingPaymentStateHandler (mode 2): its app
        // or its web page through the presenter, the flag's order kept and the outcome reported.
        val openBank = WaitingPaymentStateHandler(this, 2)
        viewModel.uidChannel.observe(this) { data -> openBank(data) }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
